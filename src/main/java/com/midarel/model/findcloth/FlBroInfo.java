/*
 * Serializable bean carrying one string, a service accid, through a plain getter and setter.
 */
package com.midarel.model.findcloth;

import java.io.Serializable;

public class FlBroInfo implements Serializable {
    private String serviceAccid;

    public String getServiceAccid() {
        return serviceAccid;
    }

    public void setServiceAccid(String serviceAccid) {
        this.serviceAccid = serviceAccid;
    }
}
