/*
 * JAXB object factory of the vehicle position service's types: a create method per type and the
 * element declarations of the optional string elements the wrappers hold as JAXBElement.
 */
package com.meldavan.sxservice1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Gives JAXB one place to build each request and response wrapper, and to create the JAXBElement
 * values for their optional string children. Every element declaration uses the same namespace and
 * is scoped to the wrapper class that holds it. Because of this, the same local names (strName,
 * strPwd, id, callType, deviceType, StartTime) are declared once per wrapper without clashing. A
 * caller builds a request here and sets each child through the matching scoped method. The reply's
 * result is a plain string for seven operations, while GetPosition returns an ArrayOfstring and
 * GetDataUsingDataContract a CompositeType.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry through this public no-argument constructor before calling
     * its factory methods.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method returns a new, empty object with every field unset; nothing is shared
     * between calls, so two requests built here never affect each other.
     */
    public ArrayOfstring createArrayOfstring() {
        return new ArrayOfstring();
    }

    /**
     * A new CompositeType has both values null, so marshalling it leaves BoolValue out and writes
     * StringValue as a nil element.
     */
    public CompositeType createCompositeType() {
        return new CompositeType();
    }

    /**
     * The request's composite starts null and, being nillable, is sent as a nil element until
     * setComposite is called.
     */
    public GetDataUsingDataContract createGetDataUsingDataContract() {
        return new GetDataUsingDataContract();
    }

    public GetDataUsingDataContractResponse createGetDataUsingDataContractResponse() {
        return new GetDataUsingDataContractResponse();
    }

    /**
     * GetPosition and GetPosition1 are separate wrappers with the same five child names, and each
     * has its own scoped declarations below, so use the factory method whose name starts with the
     * wrapper being filled.
     */
    public GetPosition createGetPosition() {
        return new GetPosition();
    }

    public GetPosition1 createGetPosition1() {
        return new GetPosition1();
    }

    public GetPosition1Response createGetPosition1Response() {
        return new GetPosition1Response();
    }

    /**
     * GetPositionResponse holds an ArrayOfstring field directly, so it has no JAXBElement factory
     * here, unlike the responses whose result is a plain string.
     */
    public GetPositionResponse createGetPositionResponse() {
        return new GetPositionResponse();
    }

    public GetPositionTimeQuantum createGetPositionTimeQuantum() {
        return new GetPositionTimeQuantum();
    }

    public GetPositionTimeQuantumResponse createGetPositionTimeQuantumResponse() {
        return new GetPositionTimeQuantumResponse();
    }

    public GetRenewaldataSet createGetRenewaldataSet() {
        return new GetRenewaldataSet();
    }

    public GetRenewaldataSetResponse createGetRenewaldataSetResponse() {
        return new GetRenewaldataSetResponse();
    }

    public GetScottInfo createGetScottInfo() {
        return new GetScottInfo();
    }

    public GetScottInfoResponse createGetScottInfoResponse() {
        return new GetScottInfoResponse();
    }

    public GetTimeorderinSeletation createGetTimeorderinSeletation() {
        return new GetTimeorderinSeletation();
    }

    public GetTimeorderinSeletationResponse createGetTimeorderinSeletationResponse() {
        return new GetTimeorderinSeletationResponse();
    }

    public GetTimeorderinformation createGetTimeorderinformation() {
        return new GetTimeorderinformation();
    }

    public GetTimeorderinformationResponse createGetTimeorderinformationResponse() {
        return new GetTimeorderinformationResponse();
    }

    public GetTimetotalmileage createGetTimetotalmileage() {
        return new GetTimetotalmileage();
    }

    public GetTimetotalmileageResponse createGetTimetotalmileageResponse() {
        return new GetTimetotalmileageResponse();
    }

    /**
     * Scoped to GetPosition: JAXB uses this declaration only for a strName child of GetPosition,
     * so the other strName declarations below do not clash with it. For example,
     * createGetPositionStrName("u") yields an element with local name strName and value u inside
     * the GetPosition request.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetPosition.class)
    public JAXBElement<String> createGetPositionStrName(String value) {
        // The third argument is the scope class and matches the annotation above. A null value
        // gives an element that JAXB writes as nil, while leaving the wrapper's field null leaves
        // the element out.
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetPosition.class, value);
    }

    /**
     * Same pattern as strName: one declaration per wrapper, with the QName local part spelled
     * exactly as in the schema, since XML names are case-sensitive.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetPosition.class)
    public JAXBElement<String> createGetPositionStrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetPosition.class, value);
    }

    /**
     * id is a String element here, so the caller must convert a numeric identifier to text before
     * wrapping it.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "id", scope = GetPosition.class)
    public JAXBElement<String> createGetPositionId(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "id"), String.class, GetPosition.class, value);
    }

    /**
     * callType and deviceType are passed through as text; nothing here limits them to particular
     * values.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "callType", scope = GetPosition.class)
    public JAXBElement<String> createGetPositionCallType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "callType"), String.class, GetPosition.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "deviceType", scope = GetPosition.class)
    public JAXBElement<String> createGetPositionDeviceType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "deviceType"), String.class, GetPosition.class, value);
    }

    /**
     * GetPosition1 repeats GetPosition's five children under its own scope; each method here names
     * GetPosition1 both in its annotation and in the JAXBElement's scope argument, and the two
     * must agree.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetPosition1.class)
    public JAXBElement<String> createGetPosition1StrName(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetPosition1.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetPosition1.class)
    public JAXBElement<String> createGetPosition1StrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetPosition1.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "id", scope = GetPosition1.class)
    public JAXBElement<String> createGetPosition1Id(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "id"), String.class, GetPosition1.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "callType", scope = GetPosition1.class)
    public JAXBElement<String> createGetPosition1CallType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "callType"), String.class, GetPosition1.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "deviceType", scope = GetPosition1.class)
    public JAXBElement<String> createGetPosition1DeviceType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "deviceType"), String.class, GetPosition1.class, value);
    }

    /**
     * GetPosition1's result is a single string element, unlike GetPosition's array, so the caller
     * gets one text value and any splitting or parsing of it happens outside this class.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetPosition1Result", scope = GetPosition1Response.class)
    public JAXBElement<String> createGetPosition1ResponseGetPosition1Result(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetPosition1Result"), String.class, GetPosition1Response.class, value);
    }

    /**
     * GetPositionTimeQuantum takes strName, strPwd and id like GetPosition, plus a time range
     * instead of callType and deviceType.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetPositionTimeQuantum.class)
    public JAXBElement<String> createGetPositionTimeQuantumStrName(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetPositionTimeQuantum.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetPositionTimeQuantum.class)
    public JAXBElement<String> createGetPositionTimeQuantumStrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetPositionTimeQuantum.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "id", scope = GetPositionTimeQuantum.class)
    public JAXBElement<String> createGetPositionTimeQuantumId(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "id"), String.class, GetPositionTimeQuantum.class, value);
    }

    /**
     * StartTime and EndTime begin with capitals, unlike most child names, and the QName must keep
     * that spelling because an element named starttime would not match. The times are plain
     * strings, so their format is whatever the caller writes.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "StartTime", scope = GetPositionTimeQuantum.class)
    public JAXBElement<String> createGetPositionTimeQuantumStartTime(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "StartTime"), String.class, GetPositionTimeQuantum.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "EndTime", scope = GetPositionTimeQuantum.class)
    public JAXBElement<String> createGetPositionTimeQuantumEndTime(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "EndTime"), String.class, GetPositionTimeQuantum.class, value);
    }

    /**
     * The time-range result arrives as one string element scoped to its response wrapper.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetPositionTimeQuantumResult", scope = GetPositionTimeQuantumResponse.class)
    public JAXBElement<String> createGetPositionTimeQuantumResponseGetPositionTimeQuantumResult(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetPositionTimeQuantumResult"), String.class, GetPositionTimeQuantumResponse.class, value);
    }

    /**
     * GetRenewaldataSet has no id or deviceType; besides strName and strPwd it takes callType,
     * Renewanum and Date.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetRenewaldataSet.class)
    public JAXBElement<String> createGetRenewaldataSetStrName(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetRenewaldataSet.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetRenewaldataSet.class)
    public JAXBElement<String> createGetRenewaldataSetStrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetRenewaldataSet.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "callType", scope = GetRenewaldataSet.class)
    public JAXBElement<String> createGetRenewaldataSetCallType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "callType"), String.class, GetRenewaldataSet.class, value);
    }

    /**
     * Renewanum and Date are capitalised and typed as String, so a date is sent as whatever text
     * the caller supplies, not as an XML date.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "Renewanum", scope = GetRenewaldataSet.class)
    public JAXBElement<String> createGetRenewaldataSetRenewanum(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "Renewanum"), String.class, GetRenewaldataSet.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "Date", scope = GetRenewaldataSet.class)
    public JAXBElement<String> createGetRenewaldataSetDate(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "Date"), String.class, GetRenewaldataSet.class, value);
    }

    /**
     * Like the other string results, a nil reply comes back as a JAXBElement whose isNil() is true
     * and whose getValue() is null.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetRenewaldataSetResult", scope = GetRenewaldataSetResponse.class)
    public JAXBElement<String> createGetRenewaldataSetResponseGetRenewaldataSetResult(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetRenewaldataSetResult"), String.class, GetRenewaldataSetResponse.class, value);
    }

    /**
     * GetScottInfo has the same five request children as GetPosition, each declared again for its
     * own scope.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetScottInfo.class)
    public JAXBElement<String> createGetScottInfoStrName(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetScottInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetScottInfo.class)
    public JAXBElement<String> createGetScottInfoStrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetScottInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "id", scope = GetScottInfo.class)
    public JAXBElement<String> createGetScottInfoId(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "id"), String.class, GetScottInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "callType", scope = GetScottInfo.class)
    public JAXBElement<String> createGetScottInfoCallType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "callType"), String.class, GetScottInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "deviceType", scope = GetScottInfo.class)
    public JAXBElement<String> createGetScottInfoDeviceType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "deviceType"), String.class, GetScottInfo.class, value);
    }

    /**
     * To read a result, take the response's JAXBElement and then call getValue(). If the element
     * was absent, the field itself is null, so both levels need checking.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetScottInfoResult", scope = GetScottInfoResponse.class)
    public JAXBElement<String> createGetScottInfoResponseGetScottInfoResult(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetScottInfoResult"), String.class, GetScottInfoResponse.class, value);
    }

    /**
     * GetTimeorderinSeletation's children are callType, ordernumber and status only; no strName or
     * strPwd element is declared for it.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "callType", scope = GetTimeorderinSeletation.class)
    public JAXBElement<String> createGetTimeorderinSeletationCallType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "callType"), String.class, GetTimeorderinSeletation.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "ordernumber", scope = GetTimeorderinSeletation.class)
    public JAXBElement<String> createGetTimeorderinSeletationOrdernumber(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "ordernumber"), String.class, GetTimeorderinSeletation.class, value);
    }

    /**
     * status is sent as text like every other child here, so the caller must turn any numeric code
     * into a string first.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "status", scope = GetTimeorderinSeletation.class)
    public JAXBElement<String> createGetTimeorderinSeletationStatus(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "status"), String.class, GetTimeorderinSeletation.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetTimeorderinSeletationResult", scope = GetTimeorderinSeletationResponse.class)
    public JAXBElement<String> createGetTimeorderinSeletationResponseGetTimeorderinSeletationResult(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetTimeorderinSeletationResult"), String.class, GetTimeorderinSeletationResponse.class, value);
    }

    /**
     * GetTimeorderinformation takes strName, strPwd and callType plus Ordernumlist.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetTimeorderinformation.class)
    public JAXBElement<String> createGetTimeorderinformationStrName(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetTimeorderinformation.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetTimeorderinformation.class)
    public JAXBElement<String> createGetTimeorderinformationStrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetTimeorderinformation.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "callType", scope = GetTimeorderinformation.class)
    public JAXBElement<String> createGetTimeorderinformationCallType(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "callType"), String.class, GetTimeorderinformation.class, value);
    }

    /**
     * Ordernumlist is one string element, not a repeated one, so several order numbers travel
     * inside a single text value in whatever form the caller builds.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "Ordernumlist", scope = GetTimeorderinformation.class)
    public JAXBElement<String> createGetTimeorderinformationOrdernumlist(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "Ordernumlist"), String.class, GetTimeorderinformation.class, value);
    }

    /**
     * Each Result name occurs in only one response class, so for result elements the scope only
     * mirrors the wrapper; scoping matters mainly for the request children that share names.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetTimeorderinformationResult", scope = GetTimeorderinformationResponse.class)
    public JAXBElement<String> createGetTimeorderinformationResponseGetTimeorderinformationResult(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetTimeorderinformationResult"), String.class, GetTimeorderinformationResponse.class, value);
    }

    /**
     * GetTimetotalmileage takes strName, strPwd, id and StartTime.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strName", scope = GetTimetotalmileage.class)
    public JAXBElement<String> createGetTimetotalmileageStrName(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strName"), String.class, GetTimetotalmileage.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "strPwd", scope = GetTimetotalmileage.class)
    public JAXBElement<String> createGetTimetotalmileageStrPwd(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "strPwd"), String.class, GetTimetotalmileage.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "id", scope = GetTimetotalmileage.class)
    public JAXBElement<String> createGetTimetotalmileageId(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "id"), String.class, GetTimetotalmileage.class, value);
    }

    /**
     * This StartTime is scoped to GetTimetotalmileage and is separate from the StartTime declared
     * for GetPositionTimeQuantum, though both share the same QName.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "StartTime", scope = GetTimetotalmileage.class)
    public JAXBElement<String> createGetTimetotalmileageStartTime(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "StartTime"), String.class, GetTimetotalmileage.class, value);
    }

    /**
     * Last result declaration; the value comes back as text inside a JAXBElement of String and
     * must be parsed by the caller if a number is needed.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetTimetotalmileageResult", scope = GetTimetotalmileageResponse.class)
    public JAXBElement<String> createGetTimetotalmileageResponseGetTimetotalmileageResult(String value) {
        return new JAXBElement<String>(new QName("http://tempuri.org/", "GetTimetotalmileageResult"), String.class, GetTimetotalmileageResponse.class, value);
    }

}
