/*
 * Holds the mod ID string and one shared logger named after it.
 */
package com.melnetro;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Outofeffects {
    public static final String MOD_ID = "outofeffects";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
