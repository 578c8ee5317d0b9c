/*
 * Binds the GetScottInfoResponse XML element for JAXB around one optional string child,
 * GetScottInfoResult, kept as raw text.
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
 *         &lt;element ref="{http://tempuri.org/}GetScottInfoResult" minOccurs="0"/>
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
    "getScottInfoResult"
})
@XmlRootElement(name = "GetScottInfoResponse")
public class GetScottInfoResponse {

    // The element name comes from the annotation, capitalised, not from the field. Null means no
    // result element was present, so check before calling getValue.
    @XmlElementRef(name = "GetScottInfoResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getScottInfoResult;

    /**
     * Gets the value of the getScottInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetScottInfoResult() {
        // Returns the field's own wrapper, so changes made through it affect later marshalling.
        return getScottInfoResult;
    }

    /**
     * Sets the value of the getScottInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetScottInfoResult(JAXBElement<String> value) {
        // Replaces the wrapper outright. Null omits the element.
        this.getScottInfoResult = value;
    }

}
