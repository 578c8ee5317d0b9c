/*
 * Binds the GetTimetotalmileageResponse XML element for JAXB with one optional string child,
 * GetTimetotalmileageResult, stored as unparsed text.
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
 *         &lt;element ref="{http://tempuri.org/}GetTimetotalmileageResult" minOccurs="0"/>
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
    "getTimetotalmileageResult"
})
@XmlRootElement(name = "GetTimetotalmileageResponse")
public class GetTimetotalmileageResponse {

    // The annotation supplies the capitalised element name, separate from the field name. Null
    // means the response carried no result element, so check before calling getValue.
    @XmlElementRef(name = "GetTimetotalmileageResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getTimetotalmileageResult;

    /**
     * Gets the value of the getTimetotalmileageResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetTimetotalmileageResult() {
        // Returns the same wrapper held in the field, not a copy.
        return getTimetotalmileageResult;
    }

    /**
     * Sets the value of the getTimetotalmileageResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetTimetotalmileageResult(JAXBElement<String> value) {
        // Replaces the wrapper. Null removes the result element from later output.
        this.getTimetotalmileageResult = value;
    }

}
