/*
 * Stand-in for the BPEL process engine's API (not the real engine): a receive that starts a new
 * instance, named by its operation and partner link.
 */
package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

public class InitiationInfo
{
    final String mOperation;
    final String mPartnerLinkName;

    public InitiationInfo(String operation, String partnerLinkName, QName portType, QName partnerLinkType)
    {
        mOperation = operation;
        mPartnerLinkName = partnerLinkName;
    }
}
