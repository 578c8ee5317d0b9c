/*
 * Sets fixed HTTP timeouts on a CXF client proxy, which must use an HTTP conduit: 30000 ms (30 s)
 * to connect and 300000 ms (5 min) to wait for a reply.
 */
package com.meldavan.webservice;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

/**
 * 调用接口通用设置超时
 * 
 */
public class CXFClientUtil {
	public final static int CXF_CLIENT_CONNECT_TIMEOUT=30000;
	public final static int CXF_CLIENT_RECEIVE_TIMEOUT=300000;
	public static void configTimeout(Object service) {
		Client client = ClientProxy.getClient(service);
		HTTPConduit http = (HTTPConduit) client.getConduit();
		HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
		// 设置连接超时时间（单位毫秒）
		httpClientPolicy.setConnectionTimeout(CXF_CLIENT_CONNECT_TIMEOUT);
		// 设置请求超时时间
		httpClientPolicy.setReceiveTimeout(CXF_CLIENT_RECEIVE_TIMEOUT);
		// This replaces any client policy already on the conduit, so its other settings return to
		// their defaults.
		http.setClient(httpClientPolicy);
	}
}
