/*
 * Binds the GetRenewaldataSet XML element for JAXB with five optional string children, written in
 * the order strName, strPwd, callType, Renewanum, Date. Unlike the position classes it has no id
 * element, and it adds Renewanum and Date. Under field access the binding reads and writes the
 * protected fields directly rather than through the accessors. Since all children are minOccurs
 * zero, each null field produces no element.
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
 *         &lt;element ref="{http://tempuri.org/}strName" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}strPwd" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}callType" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}Renewanum" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}Date" minOccurs="0"/>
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
    "strName",
    "strPwd",
    "callType",
    "renewanum",
    "date"
})
@XmlRootElement(name = "GetRenewaldataSet")
public class GetRenewaldataSet {

    // Wrapped because it refers to a global strName declaration; the wrapper's own name is what
    // identifies the element. Null omits it.
    @XmlElementRef(name = "strName", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strName;
    // Set independently of strName; no code here ties the two together.
    @XmlElementRef(name = "strPwd", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strPwd;
    // A wrapped string, not a number, so callers supply the text form.
    @XmlElementRef(name = "callType", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> callType;
    // The XML name Renewanum is capitalised while the Java field is not; the annotation, not the
    // field name, decides what is written. The content stays text and is not parsed.
    @XmlElementRef(name = "Renewanum", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> renewanum;
    // Date is carried as a string. This class does no date typing, parsing or format check, so a
    // malformed value is marshalled exactly as given.
    @XmlElementRef(name = "Date", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> date;

    /**
     * Gets the value of the strName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStrName() {
        return strName;
    }

    /**
     * Sets the value of the strName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStrName(JAXBElement<String> value) {
        this.strName = value;
    }

    /**
     * Gets the value of the strPwd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStrPwd() {
        return strPwd;
    }

    /**
     * Sets the value of the strPwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStrPwd(JAXBElement<String> value) {
        this.strPwd = value;
    }

    /**
     * Gets the value of the callType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCallType() {
        return callType;
    }

    /**
     * Sets the value of the callType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCallType(JAXBElement<String> value) {
        this.callType = value;
    }

    /**
     * Gets the value of the renewanum property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRenewanum() {
        // Returns the live wrapper, or null when Renewanum was absent.
        return renewanum;
    }

    /**
     * Sets the value of the renewanum property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRenewanum(JAXBElement<String> value) {
        this.renewanum = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDate() {
        // The same applies to Date: callers must null-check before calling getValue.
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDate(JAXBElement<String> value) {
        // Null clears the Date element from subsequent output.
        this.date = value;
    }

}
