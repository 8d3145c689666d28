/*
 * Holds a phone id and creation string that Jackson maps from JSON.
 */
package com.landerex.uac.domain.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventSubscription {
    @JsonProperty("phone_id")
    public String phoneId;
    @JsonProperty("created")
    public String created;
}
