/*
 * Pagination holds paging counters read from JSON and, through BaseModel, stored as a database
 * row. The setter and the getter both turn zero or negative page numbers into 1, so however
 * currentPage gets filled, callers always read a page of at least 1.
 */
package com.landerex.uac.domain.entities;

import android.support.annotation.IntRange;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.utils.validation.Validation;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Pagination extends BaseModel implements Validation {
    public int id;
    @JsonProperty("total_items")
    public int totalItems;
    @JsonProperty("items_per_page")
    public int itemsPerPage;
    @JsonProperty("totalPages")
    public int totalPages;
    @JsonProperty("current_page")
    private int currentPage;
    public String name;

    public Pagination() {

    }

    @Override
    public void validate() {

    }

    @IntRange(from = 1)
    public int getCurrentPage() {
        // For example, a stored 0 or -3 reads as 1, while 4 reads as 4.
        return (currentPage <= 0 ? 1 : currentPage);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = (currentPage <= 0 ? 1 : currentPage);
    }
}
