/*
 * Jackson mapping of a reply whose "list" array becomes the list of places.
 */
package com.landerex.uac.domain.repository.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.domain.entities.Place;

import java.util.ArrayList;

public class PlacesResponse {

    @JsonProperty("list")
    public ArrayList<Place> places;
}
