/*
 * JAX-WS client of the vehicle position service (WCF "Service1", namespace http://tempuri.org/).
 * The WSDL address is the system property sxservice1.wsdl, by default the stand-in on this machine.
 */
package com.meldavan.sxservice1;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "Service1", targetNamespace = "http://tempuri.org/")
public class Service1 extends Service {

	public static final QName SERVICE = new QName("http://tempuri.org/", "Service1");
	public static final QName BasicHttpBinding_IService1 = new QName("http://tempuri.org/", "BasicHttpBinding_IService1");

	private static URL wsdlLocation() {
		String location = System.getProperty("sxservice1.wsdl", "http://localhost:8092/Service1.svc?wsdl");
		try {
			return new URL(location);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("sxservice1.wsdl is not a URL: " + location, e);
		}
	}

	public Service1() {
		super(wsdlLocation(), SERVICE);
	}

	@WebEndpoint(name = "BasicHttpBinding_IService1")
	public IService1 getBasicHttpBindingIService1() {
		return super.getPort(BasicHttpBinding_IService1, IService1.class);
	}
}
