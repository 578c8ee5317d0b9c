/*
 * Request wrapper of GetDataUsingDataContract: the composite value sent.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element of GetDataUsingDataContract; its type is anonymous, so it is used only as
 * this element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "composite"
})
@XmlRootElement(name = "GetDataUsingDataContract")
public class GetDataUsingDataContract {

    // Nillable: leaving composite null still sends the element, marked nil, instead of dropping
    // it.
    @XmlElement(nillable = true)
    protected CompositeType composite;

    public CompositeType getComposite() {
        return composite;
    }

    public void setComposite(CompositeType value) {
        this.composite = value;
    }

}
