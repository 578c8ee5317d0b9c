/*
 * Declares the JAX-WS contract for the WMS-facing operations. Each takes one JSON string and
 * returns a string, except uploadImages, which returns a DataHandler.
 */
package com.meldavan.webservice;

import javax.activation.DataHandler;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface WmsWebservice {

	String sayHello(@WebParam(name = "arg0") String text);

	public String cancelOrderDatas(@WebParam(name = "arg0") String json) ;

	public String finishOrderDatas(@WebParam(name = "arg0") String json);

	public String sendSuConToWms(@WebParam(name = "arg0") String json);

	public String sendSaOutToWms(@WebParam(name = "arg0") String json);
  //同步ERP计量单位档案
	public String sendGoodsUnitToWms(@WebParam(name = "arg0") String json);
	//同步ERP货品档案
	public String sendGoodsToWms(@WebParam(name = "arg0") String json);
  //同步ERP证照档案
	public String sendGoodsLicenseToWms(@WebParam(name = "arg0") String json);
	//ERP同步公司单位信息
	public String sendCompanyToWms(@WebParam(name = "arg0") String json);
	//ERP同步地址信息
	public String sendAddressToWms(@WebParam(name = "arg0") String json);

	public String genEotLsBackInf(@WebParam(name = "arg0") String json);

	public String stAdjFromErp(@WebParam(name = "arg0") String json);

	public String stAdjFromErpResult(@WebParam(name = "arg0") String json);
	public String lotAdjResult(@WebParam(name = "arg0") String json);

	/**
	 * The argument is named goodsId in Java but is still arg0 on the wire.
	 */
	public DataHandler uploadImages(@WebParam(name = "arg0") String goodsId);

	public String saGroupBilltoWms(@WebParam(name = "arg0") String json);
}
