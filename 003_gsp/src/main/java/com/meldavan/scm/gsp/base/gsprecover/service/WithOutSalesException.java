/*
 * Thrown by genPendingRetrieveDtl when the header's goods, lot and date range match no shipped
 * sales; it offers the four usual EOTException constructors.
 */
package com.meldavan.scm.gsp.base.gsprecover.service;

import com.meldavan.platform.base.EOTException;

/**
 * <p>
 * 描述: 该时间段内没有销售时抛出的Exception
 * </p>
 */
public class WithOutSalesException extends EOTException{
	private static final long serialVersionUID = -8463573961053435466L;

	public WithOutSalesException(){
	}

	public WithOutSalesException(String message,Throwable cause){
		super(message,cause);
	}

	public WithOutSalesException(String message) {
		super(message);
	}

	public WithOutSalesException(Throwable cause) {
		super(cause);
	}

}
