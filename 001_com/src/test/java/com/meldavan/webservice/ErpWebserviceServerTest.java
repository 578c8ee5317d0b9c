/*
 * Checks the ErpWebservice that the test server publishes over SOAP. start builds a CXF proxy on
 * the test server's port. One test checks the greeting call. The other sends an empty JSON object
 * to lotAdj and checks that the JSON reply has returnCode "-1" and a message saying no data was
 * passed.
 */
package com.meldavan.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.meldavan.platform.server.EOTTestServer;

/**
 * WMS 接口 · 服务端发布的 ErpWebservice（CXF，/webservice/ErpWebservice）：WMS 以 SOAP 调用；没有数据的批号调整回 -1
 */
public class ErpWebserviceServerTest {

	private static ErpWebservice erp;

	@BeforeClass
	public static void start() throws Exception {
		// The port comes from the running test server, so the client address follows whatever port
		// it bound.
		int port = EOTTestServer.start().getPort();
		// a SOAP client as the WMS (and CallWmsWebservice on our side) builds one
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setServiceClass(ErpWebservice.class);
		// The proxy posts to /webservice/ErpWebservice on localhost, the path the server publishes
		// the service under.
		factory.setAddress("http://localhost:" + port + "/webservice/ErpWebservice");
		erp = (ErpWebservice) factory.create();
	}

	@Test
	public void answersOverSoap() {
		assertEquals("Hello : wms", erp.sayHello("wms"));
	}

	@Test
	public void lotAdjustWithoutDataIsRefused() throws Exception {
		// lotAdj takes and returns JSON text; "{}" carries no data, and the reply is parsed into a
		// Map to read returnCode and returnMsg as strings.
		Map reply = new ObjectMapper().readValue(erp.lotAdj("{}"), Map.class);
		assertEquals("-1", reply.get("returnCode"));
		assertTrue(String.valueOf(reply.get("returnMsg")), String.valueOf(reply.get("returnMsg")).contains("没有传入相关数据"));
	}
}
