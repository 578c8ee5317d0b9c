/*
 * Declares the client contract for a SOAP service in document/literal wrapped style. Each method
 * is one operation: its arguments are packed into a request wrapper bean, and its result is read
 * back from a response wrapper bean, both classes in this package. A JAX-WS runtime builds a
 * dynamic proxy from these annotations, so callers get an implementation through a Service's
 * getPort instead of implementing the interface. Element names, actions and namespaces all come
 * from the annotations, so the XML sent follows them rather than the Java names. No state is kept
 * here, and each call is an independent request and response.
 */
package com.meldavan.sxservice1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name attribute sets the port type name, and targetNamespace qualifies every operation and
 * parameter element below. Both must match what the endpoint expects. XmlSeeAlso adds
 * ObjectFactory to the JAXB context, so the types it registers are known when requests are
 * marshalled and responses are unmarshalled.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "IService1")
@XmlSeeAlso({ObjectFactory.class})
public interface IService1 {

    // Sends three strings and returns one string read from the GetTimeorderinSeletationResult
    // element. The action attribute supplies the SOAPAction value, and Action sets the addressing
    // actions for input and output. The XML element names come from each WebParam name, so
    // renaming a Java parameter does not change the request, but editing a name attribute does.
    @WebMethod(operationName = "GetTimeorderinSeletation", action = "http://tempuri.org/IService1/GetTimeorderinSeletation")
    @RequestWrapper(localName = "GetTimeorderinSeletation", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetTimeorderinSeletation")
    @ResponseWrapper(localName = "GetTimeorderinSeletationResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetTimeorderinSeletationResponse")
    @WebResult(name = "GetTimeorderinSeletationResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetTimeorderinSeletation", output = "http://tempuri.org/IService1/GetTimeorderinSeletationResponse")
    public java.lang.String getTimeorderinSeletation(

        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.String callType,
        @WebParam(name = "ordernumber", targetNamespace = "http://tempuri.org/")
        java.lang.String ordernumber,
        @WebParam(name = "status", targetNamespace = "http://tempuri.org/")
        java.lang.String status
    );

    // callType is a boxed Integer here, while every other operation takes it as a String, so it
    // may be null in Java. The GetPositionTimeQuantum wrapper class must declare a property of the
    // same type. The Java parameters startTime and endTime are sent as StartTime and EndTime
    // because the name attributes are capitalised; for example, a startTime argument of "x"
    // becomes a StartTime element containing x.
    @WebMethod(operationName = "GetPositionTimeQuantum", action = "http://tempuri.org/IService1/GetPositionTimeQuantum")
    @RequestWrapper(localName = "GetPositionTimeQuantum", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetPositionTimeQuantum")
    @ResponseWrapper(localName = "GetPositionTimeQuantumResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetPositionTimeQuantumResponse")
    @WebResult(name = "GetPositionTimeQuantumResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetPositionTimeQuantum", output = "http://tempuri.org/IService1/GetPositionTimeQuantumResponse")
    public java.lang.String getPositionTimeQuantum(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        java.lang.String id,
        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.Integer callType,
        @WebParam(name = "StartTime", targetNamespace = "http://tempuri.org/")
        java.lang.String startTime,
        @WebParam(name = "EndTime", targetNamespace = "http://tempuri.org/")
        java.lang.String endTime
    );

    // Takes the same five strings, in the same order, as GetPosition and GetPosition1. It is still
    // a separate operation with its own wrapper classes and action, and it returns a single
    // string.
    @WebMethod(operationName = "GetScottInfo", action = "http://tempuri.org/IService1/GetScottInfo")
    @RequestWrapper(localName = "GetScottInfo", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetScottInfo")
    @ResponseWrapper(localName = "GetScottInfoResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetScottInfoResponse")
    @WebResult(name = "GetScottInfoResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetScottInfo", output = "http://tempuri.org/IService1/GetScottInfoResponse")
    public java.lang.String getScottInfo(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        java.lang.String id,
        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.String callType,
        @WebParam(name = "deviceType", targetNamespace = "http://tempuri.org/")
        java.lang.String deviceType
    );

    // The Java parameter ordernumlist is sent as Ordernumlist, with a capital O. The whole value
    // travels as one string, so any list structure inside it is neither built nor checked on this
    // side.
    @WebMethod(operationName = "GetTimeorderinformation", action = "http://tempuri.org/IService1/GetTimeorderinformation")
    @RequestWrapper(localName = "GetTimeorderinformation", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetTimeorderinformation")
    @ResponseWrapper(localName = "GetTimeorderinformationResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetTimeorderinformationResponse")
    @WebResult(name = "GetTimeorderinformationResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetTimeorderinformation", output = "http://tempuri.org/IService1/GetTimeorderinformationResponse")
    public java.lang.String getTimeorderinformation(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.String callType,
        @WebParam(name = "Ordernumlist", targetNamespace = "http://tempuri.org/")
        java.lang.String ordernumlist
    );

    // This is the only operation that returns an ArrayOfstring rather than a plain string. The
    // runtime unmarshals the GetPositionResult element into that type, so changing the return type
    // here also requires the matching field in GetPositionResponse to change.
    @WebMethod(operationName = "GetPosition", action = "http://tempuri.org/IService1/GetPosition")
    @RequestWrapper(localName = "GetPosition", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetPosition")
    @ResponseWrapper(localName = "GetPositionResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetPositionResponse")
    @WebResult(name = "GetPositionResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetPosition", output = "http://tempuri.org/IService1/GetPositionResponse")
    public com.meldavan.sxservice1.ArrayOfstring getPosition(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        java.lang.String id,
        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.String callType,
        @WebParam(name = "deviceType", targetNamespace = "http://tempuri.org/")
        java.lang.String deviceType
    );

    // renewanum and date are sent as Renewanum and Date. The date is passed through as a plain
    // string, so its format is not checked before sending.
    @WebMethod(operationName = "GetRenewaldataSet", action = "http://tempuri.org/IService1/GetRenewaldataSet")
    @RequestWrapper(localName = "GetRenewaldataSet", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetRenewaldataSet")
    @ResponseWrapper(localName = "GetRenewaldataSetResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetRenewaldataSetResponse")
    @WebResult(name = "GetRenewaldataSetResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetRenewaldataSet", output = "http://tempuri.org/IService1/GetRenewaldataSetResponse")
    public java.lang.String getRenewaldataSet(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.String callType,
        @WebParam(name = "Renewanum", targetNamespace = "http://tempuri.org/")
        java.lang.String renewanum,
        @WebParam(name = "Date", targetNamespace = "http://tempuri.org/")
        java.lang.String date
    );

    // Has the same parameter list as GetPosition and GetScottInfo, but the result is a single
    // string read from GetPosition1Result. Code switching between GetPosition and this method must
    // therefore also change how it handles the result.
    @WebMethod(operationName = "GetPosition1", action = "http://tempuri.org/IService1/GetPosition1")
    @RequestWrapper(localName = "GetPosition1", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetPosition1")
    @ResponseWrapper(localName = "GetPosition1Response", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetPosition1Response")
    @WebResult(name = "GetPosition1Result", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetPosition1", output = "http://tempuri.org/IService1/GetPosition1Response")
    public java.lang.String getPosition1(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        java.lang.String id,
        @WebParam(name = "callType", targetNamespace = "http://tempuri.org/")
        java.lang.String callType,
        @WebParam(name = "deviceType", targetNamespace = "http://tempuri.org/")
        java.lang.String deviceType
    );

    // The only operation whose argument and result are a structured type rather than strings. The
    // CompositeType argument is marshalled under the composite element, and the result is
    // unmarshalled from GetDataUsingDataContractResult as a CompositeType. This means the classes
    // on both sides must keep the same element layout.
    @WebMethod(operationName = "GetDataUsingDataContract", action = "http://tempuri.org/IService1/GetDataUsingDataContract")
    @RequestWrapper(localName = "GetDataUsingDataContract", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetDataUsingDataContract")
    @ResponseWrapper(localName = "GetDataUsingDataContractResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetDataUsingDataContractResponse")
    @WebResult(name = "GetDataUsingDataContractResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetDataUsingDataContract", output = "http://tempuri.org/IService1/GetDataUsingDataContractResponse")
    public com.meldavan.sxservice1.CompositeType getDataUsingDataContract(

        @WebParam(name = "composite", targetNamespace = "http://tempuri.org/")
        com.meldavan.sxservice1.CompositeType composite
    );

    // Sends four strings: strName, strPwd, id and the start time under the capitalised StartTime
    // element. Unlike GetPositionTimeQuantum, this request has no callType or EndTime element, so
    // only one bound is passed.
    @WebMethod(operationName = "GetTimetotalmileage", action = "http://tempuri.org/IService1/GetTimetotalmileage")
    @RequestWrapper(localName = "GetTimetotalmileage", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetTimetotalmileage")
    @ResponseWrapper(localName = "GetTimetotalmileageResponse", targetNamespace = "http://tempuri.org/", className = "com.meldavan.sxservice1.GetTimetotalmileageResponse")
    @WebResult(name = "GetTimetotalmileageResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IService1/GetTimetotalmileage", output = "http://tempuri.org/IService1/GetTimetotalmileageResponse")
    public java.lang.String getTimetotalmileage(

        @WebParam(name = "strName", targetNamespace = "http://tempuri.org/")
        java.lang.String strName,
        @WebParam(name = "strPwd", targetNamespace = "http://tempuri.org/")
        java.lang.String strPwd,
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        java.lang.String id,
        @WebParam(name = "StartTime", targetNamespace = "http://tempuri.org/")
        java.lang.String startTime
    );
}
