/*
 * JAXB type of the service's CompositeType data contract: a boolean and a string value.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the two values of the composite sent to and returned by GetDataUsingDataContract.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompositeType", propOrder = {
    "boolValue",
    "stringValue"
})
public class CompositeType {

    // A boxed Boolean, so an absent BoolValue element leaves it null; its getter keeps the is
    // prefix although it returns Boolean, so unboxing needs a null check.
    @XmlElement(name = "BoolValue")
    protected Boolean boolValue;
    // Nillable: a null StringValue is written as an element marked nil rather than being left out.
    @XmlElement(name = "StringValue", nillable = true)
    protected String stringValue;

    public Boolean isBoolValue() {
        return boolValue;
    }

    public void setBoolValue(Boolean value) {
        this.boolValue = value;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

}
