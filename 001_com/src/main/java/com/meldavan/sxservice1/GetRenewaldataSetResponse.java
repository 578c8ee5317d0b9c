/*
 * Binds the GetRenewaldataSetResponse XML element for JAXB with a single optional string child,
 * GetRenewaldataSetResult, stored without any parsing.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}GetRenewaldataSetResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getRenewaldataSetResult"
})
@XmlRootElement(name = "GetRenewaldataSetResponse")
public class GetRenewaldataSetResponse {

    // The annotation gives the element name with a capital G, distinct from the field. A null
    // field means the response had no result element, so getValue must only be called after a null
    // check.
    @XmlElementRef(name = "GetRenewaldataSetResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getRenewaldataSetResult;

    /**
     * Gets the value of the getRenewaldataSetResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetRenewaldataSetResult() {
        // Returns the same wrapper held in the field, so edits made through it are visible in this
        // object.
        return getRenewaldataSetResult;
    }

    /**
     * Sets the value of the getRenewaldataSetResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetRenewaldataSetResult(JAXBElement<String> value) {
        // Replaces the wrapper. Null drops the element on marshal.
        this.getRenewaldataSetResult = value;
    }

}
