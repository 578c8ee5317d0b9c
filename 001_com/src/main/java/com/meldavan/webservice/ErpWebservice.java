/*
 * Declares a JAX-WS service contract whose operations each take one string, named arg0 in the
 * message, and return a string. The one exception is uploadImages, which returns a DataHandler.
 */
package com.meldavan.webservice;

import javax.activation.DataHandler;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService()
public interface ErpWebservice {
	/**
	 * The fixed part name arg0 keeps the message element name independent of the Java parameter
	 * name.
	 */
	public String sayHello(@WebParam(name = "arg0") String name);

	public String inOrderFeedback(@WebParam(name = "arg0") String callbackdatas);

	public String outOrderFeedback(@WebParam(name = "arg0") String callbackdatas);

	public String losstoErp(@WebParam(name = "arg0") String callbackdatas);

	public String lotAdj(@WebParam(name = "arg0") String callbackdatas);

	public String stadjust(@WebParam(name = "arg0") String callbackdatas);

	public String goodsPacksToERP(@WebParam(name = "arg0") String checkList);

	public String yhRecord(@WebParam(name = "arg0") String yhdata);

	public String updateSucon(@WebParam(name = "arg0") String updatesucons);

	public String genOutStatus(@WebParam(name = "arg0") String genbilldata);

	/**
	 * The only operation returning binary content, through a DataHandler instead of a string.
	 */
	public DataHandler uploadImages(@WebParam(name = "arg0") String data);

	public String syncSt(@WebParam(name = "arg0") String callbackdatas);

	public String updateCheckcode(@WebParam(name = "arg0") String updateSndQtys);

	public String oftoErp(@WebParam(name = "arg0") String callbackdatas);

}
