/*
 * Binds the GetTimeorderinformationResponse XML element for JAXB with one optional string child,
 * GetTimeorderinformationResult, kept as unparsed text.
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
 *         &lt;element ref="{http://tempuri.org/}GetTimeorderinformationResult" minOccurs="0"/>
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
    "getTimeorderinformationResult"
})
@XmlRootElement(name = "GetTimeorderinformationResponse")
public class GetTimeorderinformationResponse {

    // The capitalised element name comes from the annotation, not the field. The field stays null
    // when the response had no result element, so callers must check it before calling getValue.
    @XmlElementRef(name = "GetTimeorderinformationResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getTimeorderinformationResult;

    /**
     * Gets the value of the getTimeorderinformationResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetTimeorderinformationResult() {
        // Returns the stored wrapper itself, so edits through it change this object.
        return getTimeorderinformationResult;
    }

    /**
     * Sets the value of the getTimeorderinformationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetTimeorderinformationResult(JAXBElement<String> value) {
        // Replaces the wrapper. Null omits the result element on marshal.
        this.getTimeorderinformationResult = value;
    }

}
