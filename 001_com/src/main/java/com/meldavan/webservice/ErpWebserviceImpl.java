/*
 * Exposes a JAX-WS SOAP endpoint bound to the ErpWebservice interface. Each operation receives a
 * JSON string, parses it with a fresh ObjectMapper, hands the resulting Map or List to one
 * injected Spring service, and serializes a result map back to JSON. Success and failure are both
 * reported in the reply body rather than as SOAP faults, so callers must check returnCode. The
 * class keeps no mutable state of its own; only the autowired services are shared across calls.
 */
package com.meldavan.webservice;

import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.service.CompanyLicenseService;
import com.meldavan.scm.pub.base.goods.service.GoodsLicenseInfoService;
import com.meldavan.webservice.inf.GenOutStatusWebService;
import com.meldavan.webservice.inf.GoodsPackFromWMSService;
import com.meldavan.webservice.inf.InOrderInfWebService;
import com.meldavan.webservice.inf.LossInfWebService;
import com.meldavan.webservice.inf.LotAdjInfWebService;
import com.meldavan.webservice.inf.OutOrderInfWebService;
import com.meldavan.webservice.inf.StAdjInfWebService;
import com.meldavan.webservice.inf.StOfOrderWebService;
import com.meldavan.webservice.inf.UpdateSuConWebService;
import com.meldavan.webservice.inf.YHRecordInfWebService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.jws.WebService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Decription 发布的webService类
 */

@WebService(endpointInterface = "com.meldavan.webservice.ErpWebservice" //服务接口
)
public class ErpWebserviceImpl implements ErpWebservice {
	/**
	 * These are field-injected by Spring. Every operation dereferences one of them inside its try
	 * block, so a missing bean surfaces as a caught exception and a returnCode of -1, or as a null
	 * return in uploadImages.
	 */
	@Autowired
	private InOrderInfWebService inOrderInfWebService;
	@Autowired
	private OutOrderInfWebService outOrderInfWebService;
	@Autowired
	private LossInfWebService lossInfWebService;
	@Autowired
	private LotAdjInfWebService lotAdjInfWebService;
	@Autowired
	private StAdjInfWebService stAdjInfWebService;
	@Autowired
	private YHRecordInfWebService yHRecordInfWebService;
	@Autowired
	private UpdateSuConWebService updateSuConWebService;
	@Autowired
	private GenOutStatusWebService genOutStatusWebService;
	/**
	 * companyLicenseService and goodsLicenseInfoService are used only by uploadImages, which
	 * chooses between them by licensetype.
	 */
	@Autowired
	private CompanyLicenseService companyLicenseService;
	@Autowired
	private GoodsLicenseInfoService goodsLicenseInfoService;
	@Autowired
	private GoodsPackFromWMSService goodsPackFromWMSService;
	@Autowired
	private StOfOrderWebService stOfOrderWebService;


	@Override
	public String sayHello(String text) {
		return "Hello : "+text ;
	}

	/**
	 * Expects a JSON object whose "dataList" key holds an array of row objects, and forwards only
	 * that array. If the key is absent, null is passed on. If it holds a non-array value, the cast
	 * throws ClassCastException, which the catch turns into returnCode -1.
	 */
	@Override
	public String inOrderFeedback(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		// The status is written twice, as CANCANCE/RESULT and as returnCode/returnMsg ("1" for
		// success, "-1" for failure), so a client reading either pair sees the same outcome.
		Map resultMap = new HashMap();
		try {
            Map map = objectMapper.readValue(json, Map.class);
			List<Map> dataList = (List<Map>) map.get("dataList");
			inOrderInfWebService.insertOrUpdate(dataList);
			resultMap.put("CANCANCE", true);
            resultMap.put("RESULT", "入库反馈erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","入库反馈erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		// Serialization has its own try block, so a failure while building the reply still returns
		// a plain, non-JSON error string instead of throwing. Key order in the output follows
		// HashMap iteration, not insertion order.
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Takes the same request shape and returns the same reply as inOrderFeedback; only dataList
	 * reaches outOrderInfWebService.
	 */
	@Override
	public String outOrderFeedback(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
            Map map = objectMapper.readValue(json, Map.class);
			List<Map> dataList = (List<Map>) map.get("dataList");
			String jWToErp = (String)map.get("jWToErp");
			String goodsownerid = (String)map.get("goodsownerid");
			outOrderInfWebService.insertOrUpdate(dataList);
			resultMap.put("CANCANCE", true);
            resultMap.put("RESULT", "出库反馈erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","出库反馈erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}


	/**
	 * The whole parsed object, not a nested list, goes to lossInfWebService, so the service sees
	 * every top-level key. A JSON array body fails the Map read and yields returnCode -1.
	 */
	@Override
	public String losstoErp(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			lossInfWebService.insertOrUpdate(dataMap);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "报损成功erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","报损成功erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Follows the same whole-object pattern. The Map<String, Object> declaration is an unchecked
	 * view and changes nothing at runtime.
	 */
	@Override
	public String lotAdj(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map<String, Object> dataMap = objectMapper.readValue(json, Map.class);
			lotAdjInfWebService.insertOrUpdate(dataMap);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "库存调整erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","库存调整erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Forwards the whole object to stAdjInfWebService. The success text is identical to lotAdj's,
	 * so the two cannot be told apart by message.
	 */
	@Override
	public String stadjust(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			stAdjInfWebService.insertOrUpdate(dataMap);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "库存调整erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","库存调整erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}


	/**
	 * The body must be a top-level JSON array. Its elements are not checked to be objects here; a
	 * non-object element only fails once it is used as a Map.
	 */
	@Override
	public String goodsPacksToERP(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			List<Map> dataList = objectMapper.readValue(json, List.class);
			goodsPackFromWMSService.insertOrUpdate(dataList);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "包装——》erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","包装——》erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Uses the same top-level array contract as goodsPacksToERP and forwards the list to
	 * yHRecordInfWebService.
	 */
	@Override
	public String yhRecord(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			List<Map> dataList = objectMapper.readValue(json, List.class);
			yHRecordInfWebService.insertOrUpdate(dataList);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "养护记录erp订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","养护记录erp订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	@Override
	public String updateSucon(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			updateSuConWebService.insertOrUpdate(dataMap);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "更新erp采购订单处理完毕");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","更新erp采购订单处理完毕");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}


	@Override
	public String genOutStatus(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			genOutStatusWebService.insertOrUpdate(dataMap);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "生成erp出库业务状态记录成功");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","生成erp出库业务状态记录成功");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Returns a DataHandler from one of two license services, or null. Every failure (bad JSON,
	 * non-numeric ids, missing licensetype) is swallowed and reported only as a null return.
	 */
	@Override
	public DataHandler uploadImages(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			// Ids may arrive as JSON numbers or numeric strings, since toString() is parsed. For
			// example, "5" and 5 both give 5L, while "12.5" throws NumberFormatException and leads
			// to a null return.
			Long companyId = dataMap.get("companyId")==null?null:new Long(dataMap.get("companyId").toString());
			Long goodsid = dataMap.get("goodsid")==null?null:new Long(dataMap.get("goodsid").toString());
			Long goodsownerid = dataMap.get("goodsownerid")==null?null:new Long(dataMap.get("goodsownerid").toString());
			// Without a goodsownerid, neither service is called.
			if(ObjectHelper.isNULL(goodsownerid)){
				return null;
			}
			// licensetype has no null guard, so a missing key throws NullPointerException here and
			// the method returns null.
			Long licensetypeId = new Long( dataMap.get("licensetype").toString());
			Long goodslicense = 181L;
			// Only type 86 goes to goodsLicenseInfoService, with goodsid. Every other type goes to
			// companyLicenseService, with companyId, which is null if absent. Example:
			// {"licensetype":86,"goodsid":5,"goodsownerid":3} calls
			// goodsLicenseInfoService.uploadImages(5, 86, 3).
			if(licensetypeId.equals(86L)){
				return goodsLicenseInfoService.uploadImages(goodsid,licensetypeId,goodsownerid);
			}else{
				return companyLicenseService.uploadImages(companyId,licensetypeId,goodsownerid);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Hands the object to genOutStatusWebService.insertOrUpdate, the same call genOutStatus makes;
	 * only the reply message differs.
	 */
	@Override
	public String syncSt(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			genOutStatusWebService.insertOrUpdate(dataMap);
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "同步ERP库存成功");
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","同步ERP库存成功");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Calls lotAdjInfWebService.updateCheckCode, and its reply carries only returnCode and
	 * returnMsg, without CANCANCE and RESULT.
	 */
	@Override
	public String updateCheckcode(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			lotAdjInfWebService.updateCheckCode(dataMap);
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","同步ERP库存成功");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}

	/**
	 * Forwards the whole object to stOfOrderWebService. Putting the keys in a different order has
	 * no effect, because HashMap output order does not follow insertion.
	 */
	@Override
	public String oftoErp(String json) {
		ObjectMapper objectMapper = new ObjectMapper();
		Map resultMap = new HashMap();
		try {
			Map dataMap = objectMapper.readValue(json, Map.class);
			stOfOrderWebService.insertOrUpdate(dataMap);
			resultMap.put("returnCode","1");
			resultMap.put("returnMsg","同步ERP库存成功");
			resultMap.put("CANCANCE", true);
			resultMap.put("RESULT", "同步ERP库存成功");
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put("returnCode","-1");
			resultMap.put("returnMsg",e.getMessage());
			resultMap.put("CANCANCE", false);
			resultMap.put("RESULT", e.getMessage());
		}
		try {
			return objectMapper.writeValueAsString(resultMap);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return "返回值处理错误";
		}
	}
}
