package com.zentetec.app.way.model.bean;

/**
 * Reply of the welcome-image request, which nothing calls; no field of it is read.
 */
public class WelcomeBean extends BaseBean {
}
