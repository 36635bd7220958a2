/*
 * Bundles ip, org and country lists with feature on/off flags and retry settings; Lombok @Data
 * supplies accessors, equality and toString.
 */
package com.db.guia.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Validation {

    /**
     * The three lists start empty rather than null unless a setter replaces them.
     */
    private List<String> ips = new ArrayList<>();
    private List<String> orgs = new ArrayList<>();
    private List<String> countries = new ArrayList<>();
    private boolean ipEnabled;
    private boolean vpnEnabled;
    private boolean emulatorEnabled;
    private boolean adsBottomEnabled;
    private boolean adsHomeEnabled;
    private boolean adsDetailsEnabled;
    private boolean forceBlurEnabled;
    private boolean forceTrailerEnabled;
    private String forceTrailerVersionName;
    /**
     * tryCount defaults to 4 and delayTryLoading to 3000 unless set.
     */
    private int tryCount = 4;
    private long delayTryLoading = 3000;

}
