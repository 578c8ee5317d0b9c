/*
 * Binds the GetPosition1Response XML element for JAXB, holding one optional string child named
 * GetPosition1Result. The result text is kept exactly as received. This class does not parse it,
 * so any structure inside the string is for callers to interpret.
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
 *         &lt;element ref="{http://tempuri.org/}GetPosition1Result" minOccurs="0"/>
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
    "getPosition1Result"
})
@XmlRootElement(name = "GetPosition1Response")
public class GetPosition1Response {

    // The Java field starts lower case while the element name GetPosition1Result starts upper
    // case; the annotation, not the field name, decides the XML name. Null means the element was
    // absent.
    @XmlElementRef(name = "GetPosition1Result", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getPosition1Result;

    /**
     * Gets the value of the getPosition1Result property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetPosition1Result() {
        // Returns the wrapper unchanged. Call getValue on it only after checking that it is
        // non-null.
        return getPosition1Result;
    }

    /**
     * Sets the value of the getPosition1Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetPosition1Result(JAXBElement<String> value) {
        this.getPosition1Result = value;
    }

}
