/*
 * Binds the GetPositionTimeQuantumResponse XML element for JAXB with one optional string child,
 * GetPositionTimeQuantumResult. The text is stored without parsing, so any records or formatting
 * it contains are left to callers.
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
 *         &lt;element ref="{http://tempuri.org/}GetPositionTimeQuantumResult" minOccurs="0"/>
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
    "getPositionTimeQuantumResult"
})
@XmlRootElement(name = "GetPositionTimeQuantumResponse")
public class GetPositionTimeQuantumResponse {

    // The annotation supplies the capitalised element name; the field name plays no part in the
    // XML. A null field means the response carried no result element, which callers must handle
    // before calling getValue.
    @XmlElementRef(name = "GetPositionTimeQuantumResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getPositionTimeQuantumResult;

    /**
     * Gets the value of the getPositionTimeQuantumResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetPositionTimeQuantumResult() {
        // Returns a live reference, so calling setValue on it alters what this object marshals.
        return getPositionTimeQuantumResult;
    }

    /**
     * Sets the value of the getPositionTimeQuantumResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetPositionTimeQuantumResult(JAXBElement<String> value) {
        // Replaces the whole wrapper. Null makes the result element disappear.
        this.getPositionTimeQuantumResult = value;
    }

}
