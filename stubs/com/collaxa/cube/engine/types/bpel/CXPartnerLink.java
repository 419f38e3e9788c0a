/*
 * Stand-in for the BPEL process engine's API (not the real engine): a partner link and its roles.
 * The stand-in finds a partner by the invoke's partner link name, so these settings do nothing.
 */
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPartnerLink
{
    private final Role mMyRole = new Role();
    private final Role mPartnerRole = new Role();

    public void setName(String name)
    {
    }

    public void setPartnerLinkType(QName type)
    {
    }

    public Role getMyRole()
    {
        return mMyRole;
    }

    public Role getPartnerRole()
    {
        return mPartnerRole;
    }

    public static class Role
    {
        public void setName(String name)
        {
        }

        public void setPortType(QName portType)
        {
        }
    }
}
