/*
 * Calls operations of the remote WmsWebservice at an address the caller passes in on every call.
 * Each public method follows one path. callMain builds a fresh CXF proxy for that address and sets
 * its timeouts. Jackson turns the argument into a JSON string, the matching remote operation is
 * called with it, and the JSON string it returns is parsed back into a Map. No proxy or mapper is
 * kept between calls, so the methods share no state and may be called in any order. Failures
 * surface as EOTException, with one message for connecting, serializing or calling and another for
 * parsing the reply.
 */
package com.meldavan.webservice;

import com.meldavan.platform.base.EOTException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs through Spring's transactional proxy. EOTException is thrown from
 * methods that declare no checked exceptions, so it is unchecked, and by Spring's default rule it
 * marks an enclosing transaction for rollback. A remote call already made is not undone by that
 * rollback.
 */
@Service("callWmsWebservice")
@Transactional
public class CallWmsWebservice {
	/**
	 * Prefix of the failure message; the address is appended, so the exception names the endpoint
	 * that failed.
	 */
	private String TITLEMESSAGE = "连接wms失败，当前wms地址为：";
	
	/**
	 * A new proxy is created on every call, so a different address can be used each time. The
	 * timeouts are applied before the proxy is returned, so every remote call is bounded by 30 s
	 * to connect and 5 min to reply.
	 */
	private WmsWebservice callMain(String wmserpprofiles) {
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setServiceClass(WmsWebservice.class);
		factory.setAddress(wmserpprofiles);
		WmsWebservice service = (WmsWebservice) factory.create();
		CXFClientUtil.configTimeout(service);
		return service;
	}
	/**
	 * Writes the map as a JSON object and sends it to the remote cancelOrderDatas.
	 */
	public Map<String, Object>  cancelOrderDatas(Map<String, Object> dataMap,String wmserpprofiles){
		ObjectMapper objectMapper = new ObjectMapper();
		// The empty string is never parsed: if the first try fails, its catch always throws before
		// the second try runs.
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			jsonStr=service.cancelOrderDatas(wmsdatajson);
		} catch (Exception e) {
			// Any exception here, whether from building the proxy, writing JSON or the remote
			// call, is reported as a connection failure with the address.
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		// The reply must be a JSON object; a JSON array or malformed text fails here with the
		// result-handling message. For example, a reply of {"code":0} becomes a Map with key code
		// mapped to the Integer 0.
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}
	
	/**
	 * Same path as cancelOrderDatas, calling the remote finishOrderDatas.
	 */
	public Map<String, Object>  finishOrderDatas(Map<String, Object> dataMap,String wmserpprofiles){
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			jsonStr=service.finishOrderDatas(wmsdatajson);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}
	
	/**
	 * A list argument is written as a JSON array, so two maps become [{...},{...}]; the reply is
	 * still parsed as an object.
	 */
	public Map<String, Object> sendSuConToWms(List<Map> wmsDataList,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(wmsDataList);
			jsonStr=service.sendSuConToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}
	
	public Map<String, Object> sendSaOutToWms(List<Map> wmsDataList,String wmserpprofiles){
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(wmsDataList);
			jsonStr=service.sendSaOutToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	/**
	 * Takes a raw List, so elements of any type reach Jackson; each must be serializable to JSON,
	 * or the call fails with the connection message.
	 */
	public Map<String, Object> sendGoodsUnitToWms(List goodsUnitMap,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(goodsUnitMap);
			jsonStr=service.sendGoodsUnitToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	/**
	 * A raw Map argument, written as a JSON object before calling sendGoodsToWms.
	 */
	public Map<String, Object> sendGoodsToWms(Map goodsDataMap,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(goodsDataMap);
			jsonStr=service.sendGoodsToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	/**
	 * Takes a single map, written as a JSON object; the request and reply path matches the other
	 * methods.
	 */
	public Map<String, Object> stAdjFromErp(Map dataMap,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			jsonStr=service.stAdjFromErp(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	public Map<String, Object> stAdjFromErpResult(Map dataMap,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			jsonStr=service.stAdjFromErpResult(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}


	
	/**
	 * Same path with a map argument, calling the remote lotAdjResult.
	 */
	public Map<String, Object> lotAdjResult(Map dataMap,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			jsonStr=service.lotAdjResult(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}


	
	/**
	 * Same list path as sendSuConToWms, calling sendGoodsLicenseToWms.
	 */
	public Map<String, Object> sendGoodsLicenseToWms(List<Map> wmsDataList,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(wmsDataList);
			jsonStr=service.sendGoodsLicenseToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	public Map<String, Object> sendCompanyToWms(List<Map> wmsDataList,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(wmsDataList);
			jsonStr=service.sendCompanyToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	public Map<String, Object> sendAddressToWms(List<Map> wmsDataList,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(wmsDataList);
			jsonStr=service.sendAddressToWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}


	
	/**
	 * Same list path as sendSuConToWms, calling genEotLsBackInf.
	 */
	public Map<String, Object> genEotLsBackInf(List<Map> wmsDataList,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(wmsDataList);
			jsonStr=service.genEotLsBackInf(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}

	
	/**
	 * Returns the remote DataHandler unchanged, without JSON parsing, so every failure, including
	 * a failing call, yields the connection message.
	 */
	public DataHandler uploadImages(Map<String, Object> dataMap,String wmserpprofiles){
		ObjectMapper objectMapper = new ObjectMapper();
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			return service.uploadImages(wmsdatajson);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}

	}

	
	/**
	 * Same path with a map argument, calling the remote saGroupBilltoWms.
	 */
	public Map<String, Object> saGroupBilltoWms(Map dataMap,String wmserpprofiles) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonStr="";
		try {
			WmsWebservice service = callMain(wmserpprofiles);
			String wmsdatajson=objectMapper.writeValueAsString(dataMap);
			jsonStr=service.saGroupBilltoWms(wmsdatajson.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(TITLEMESSAGE + wmserpprofiles);
		}
		try {
			return objectMapper.readValue(jsonStr, Map.class);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EOTException("返回值结果处理错误。");
		}
	}


	
	/**
	 * Manual check that builds a proxy the way callMain does but for a fixed local address and
	 * without applying the timeouts, then prints the reply of sayHello.
	 */
	public static void main(String[] args) {
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setServiceClass(WmsWebservice.class);
		factory.setAddress("http://127.0.0.1:8088/meldavanServer/webservice/WmsWebservice?wsdl");
		WmsWebservice service = (WmsWebservice) factory.create();
		System.out.print(service.sayHello("lalalalalal"));
	}
}
