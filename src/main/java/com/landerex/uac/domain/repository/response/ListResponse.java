/*
 * Generic Jackson mapping of a paged reply: "resources" fills the item list and "pagination" fills
 * the paging data.
 */
package com.landerex.uac.domain.repository.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.domain.entities.Pagination;

import java.util.List;

public class ListResponse<T>{
    @JsonProperty("resources")
    public List<T> data;

    @JsonProperty("pagination")
    public Pagination pagination;
}
