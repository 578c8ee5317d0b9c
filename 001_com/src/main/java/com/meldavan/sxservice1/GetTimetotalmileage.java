/*
 * Binds the GetTimetotalmileage XML element for JAXB with four optional string children, in the
 * order strName, strPwd, id, StartTime. Unlike GetPositionTimeQuantum, it has StartTime but no
 * EndTime and no callType. Under field access the binding reads and writes the protected fields
 * directly, and a null field produces no element.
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
 *         &lt;element ref="{http://tempuri.org/}id" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}StartTime" minOccurs="0"/>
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
    "id",
    "startTime"
})
@XmlRootElement(name = "GetTimetotalmileage")
public class GetTimetotalmileage {

    // Wrapped because it refers to the global strName declaration. Null omits it.
    @XmlElementRef(name = "strName", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strName;
    // Set independently; nothing ties it to strName.
    @XmlElementRef(name = "strPwd", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strPwd;
    // Kept as text and never parsed or checked here.
    @XmlElementRef(name = "id", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> id;
    // StartTime is kept as text, and its capitalised XML name comes from the annotation. No date
    // parsing or format check takes place, so the string is written exactly as given.
    @XmlElementRef(name = "StartTime", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> startTime;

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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setId(JAXBElement<String> value) {
        this.id = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStartTime() {
        // Returns the live wrapper, or null when StartTime was absent.
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStartTime(JAXBElement<String> value) {
        // Null drops the StartTime element from the output.
        this.startTime = value;
    }

}
