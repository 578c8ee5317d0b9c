/*
 * Binds the GetScottInfo XML element for JAXB. It uses the same five optional string children, in
 * the same order, as GetPosition and GetPosition1: strName, strPwd, id, callType, deviceType. Only
 * the root element name separates these classes, and that matters when unmarshalling, since the
 * root name decides which class is produced. Binding works on the protected fields directly, and
 * any null field yields no element.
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
 *         &lt;element ref="{http://tempuri.org/}callType" minOccurs="0"/>
 *         &lt;element ref="{http://tempuri.org/}deviceType" minOccurs="0"/>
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
    "callType",
    "deviceType"
})
@XmlRootElement(name = "GetScottInfo")
public class GetScottInfo {

    // Refers to the global strName declaration, hence the JAXBElement wrapper that carries the
    // element name along with the value. Null omits it.
    @XmlElementRef(name = "strName", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strName;
    // Optional and independent; setting it does not require strName.
    @XmlElementRef(name = "strPwd", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strPwd;
    // Plain text; id is not parsed or validated.
    @XmlElementRef(name = "id", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> id;
    // A string wrapper, like GetPosition, not the Integer used by GetPositionTimeQuantum.
    @XmlElementRef(name = "callType", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> callType;
    // Comes last in propOrder, so it is written after callType when set.
    @XmlElementRef(name = "deviceType", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> deviceType;

    /**
     * Gets the value of the strName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStrName() {
        // Returns the stored wrapper itself, or null when strName was absent or never set.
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
        // No validation is done. Null removes the element from the output.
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
     * Gets the value of the deviceType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDeviceType() {
        // Returns a live reference: changing its value changes this object's output.
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDeviceType(JAXBElement<String> value) {
        // Overwrites any previous wrapper.
        this.deviceType = value;
    }

}
