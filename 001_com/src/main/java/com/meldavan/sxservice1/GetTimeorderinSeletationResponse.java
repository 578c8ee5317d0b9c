/*
 * Binds the GetTimeorderinSeletationResponse XML element for JAXB with one optional string child,
 * GetTimeorderinSeletationResult, held as unparsed text.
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
 *         &lt;element ref="{http://tempuri.org/}GetTimeorderinSeletationResult" minOccurs="0"/>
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
    "getTimeorderinSeletationResult"
})
@XmlRootElement(name = "GetTimeorderinSeletationResponse")
public class GetTimeorderinSeletationResponse {

    // The annotation supplies the capitalised element name; the field name is not used for XML.
    // When the response had no result element this stays null, so callers must check before
    // calling getValue.
    @XmlElementRef(name = "GetTimeorderinSeletationResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getTimeorderinSeletationResult;

    /**
     * Gets the value of the getTimeorderinSeletationResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetTimeorderinSeletationResult() {
        // Returns the same wrapper object stored in the field, not a copy.
        return getTimeorderinSeletationResult;
    }

    /**
     * Sets the value of the getTimeorderinSeletationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetTimeorderinSeletationResult(JAXBElement<String> value) {
        // Replaces the wrapper. Null removes the result element from the output.
        this.getTimeorderinSeletationResult = value;
    }

}
