/*
 * Stand-in for the partner WMS web service (the SOAP service the ERP calls through
 * com.meldavan.webservice.CallWmsWebservice, contract com.meldavan.webservice.WmsWebservice), with only the
 * operations the ERP's WMS routines call. It keeps what it is sent in memory (companies, addresses, goods, their
 * packages and licences, in-orders, out-orders, stock adjustments) and answers each call, as the
 * partner does, with a JSON object {"CANCANCE": true|false, "RESULT": text}: false when a required field is
 * missing, a referred company or goods was never sent, or an order to cancel or finish is unknown.
 *
 * Start: WmsStandIn [port] (default 8088); it listens at
 * http://localhost:<port>/meldavanServer/webservice/WmsWebservice (server.properties wms.url points there).
 */
package com.meldavan.standin.wms;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.apache.cxf.Bus;
import org.apache.cxf.bus.CXFBusFactory;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;

import com.fasterxml.jackson.databind.ObjectMapper;

@WebService(name = "WmsWebservice", targetNamespace = "http://webservice.meldavan.com/")
public class WmsStandIn {

	public static final String PATH = "/meldavanServer/webservice/WmsWebservice";

	private final ObjectMapper json = new ObjectMapper();

	/** master data by kind ("company", "address", "goods", "goodsunit", "license") and id */
	private final Map<String, Map<Long, Object>> masters = new HashMap<String, Map<Long, Object>>();
	/** orders by "operationtype:jobid", each its lines by line id */
	private final Map<String, Map<Long, Map>> orders = new LinkedHashMap<String, Map<Long, Map>>();
	/** lines finished early ("operationtype:jobid:lineid") */
	private final List<String> finished = new ArrayList<String>();
	private final List<Map> adjustments = new ArrayList<Map>();
	/** the ERP's answers to the WMS's adjustments by their id */
	private final Map<Long, String> adjResults = new HashMap<Long, String>();

	private Tomcat tomcat;

	public static void main(String[] args) throws Exception {
		WmsStandIn wms = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("WMS stand-in at http://localhost:" + wms.getPort() + PATH);
		wms.tomcat.getServer().await();
	}

	/** starts the service on the port (0 = a free one) */
	public static WmsStandIn start(int port) throws Exception {
		WmsStandIn wms = new WmsStandIn();
		Tomcat tomcat = new Tomcat();
		tomcat.setPort(port);
		File base = new File(System.getProperty("java.io.tmpdir"), "wms-standin-" + System.nanoTime());
		base.mkdirs();
		tomcat.setBaseDir(base.getPath());
		StandardContext ctx = (StandardContext) tomcat.addContext("", base.getPath());
		ctx.setClearReferencesObjectStreamClassCaches(false);
		ctx.setClearReferencesRmiTargets(false);
		Bus bus = new CXFBusFactory().createBus();
		CXFNonSpringServlet cxf = new CXFNonSpringServlet();
		cxf.setBus(bus);
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setBus(bus);
		factory.setServiceBean(wms);
		factory.setAddress("/WmsWebservice");
		factory.create();
		Tomcat.addServlet(ctx, "wms", cxf).setLoadOnStartup(1);
		ctx.addServletMappingDecoded("/meldavanServer/webservice/*", "wms");
		tomcat.getConnector();
		tomcat.start();
		wms.tomcat = tomcat;
		return wms;
	}

	@WebMethod(exclude = true)
	public int getPort() {
		return tomcat.getConnector().getLocalPort();
	}

	@WebMethod(exclude = true)
	public void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	/** a record received of a kind ("company", "address", "goods", "goodsunit", "license"), null if never sent */
	@WebMethod(exclude = true)
	public synchronized Object master(String kind, Long id) {
		Map<Long, Object> m = masters.get(kind);
		return m == null ? null : m.get(id);
	}

	/** the lines of an order the WMS holds (operationtype, jobid), null if it holds none */
	@WebMethod(exclude = true)
	public synchronized Map<Long, Map> order(long operationtype, Long jobid) {
		return orders.get(operationtype + ":" + jobid);
	}

	public String sayHello(@WebParam(name = "arg0") String text) {
		return "hello " + text;
	}

	public synchronized String sendCompanyToWms(@WebParam(name = "arg0") String text) {
		List<Map> rows = list(text);
		for (Map r : rows) {
			String miss = missing(r, "COMPANYID", "COMPANYNAME");
			if (miss != null)
				return answer(false, "单位" + miss + "不能为空");
		}
		for (Map r : rows)
			put("company", num(r, "COMPANYID"), r);
		return answer(true, "接收单位" + rows.size() + "条");
	}

	public synchronized String sendAddressToWms(@WebParam(name = "arg0") String text) {
		List<Map> rows = list(text);
		for (Map r : rows) {
			String miss = missing(r, "TRANPOSID", "COMPANYID", "ADDRESS");
			if (miss != null)
				return answer(false, "地址" + miss + "不能为空");
			if (master("company", num(r, "COMPANYID")) == null)
				return answer(false, "WMS中没有单位" + num(r, "COMPANYID") + "，请先下发单位");
		}
		for (Map r : rows)
			put("address", num(r, "TRANPOSID"), r);
		return answer(true, "接收地址" + rows.size() + "条");
	}

	public synchronized String sendGoodsToWms(@WebParam(name = "arg0") String text) {
		Map r = map(text);
		String miss = missing(r, "GOODSID", "GOODSNAME");
		if (miss != null)
			return answer(false, "货品" + miss + "不能为空");
		put("goods", num(r, "GOODSID"), r);
		return answer(true, "接收货品" + num(r, "GOODSID"));
	}

	public synchronized String sendGoodsUnitToWms(@WebParam(name = "arg0") String text) {
		List<Map> rows = list(text);
		Map<Long, List<Map>> byGoods = new LinkedHashMap<Long, List<Map>>();
		for (Map r : rows) {
			String miss = missing(r, "GOODSID", "GOODSUNIT", "BASEUNITQTY");
			if (miss != null)
				return answer(false, "包装" + miss + "不能为空");
			Long goodsid = num(r, "GOODSID");
			if (master("goods", goodsid) == null)
				return answer(false, "WMS中没有货品" + goodsid + "，请先下发货品");
			if (!byGoods.containsKey(goodsid))
				byGoods.put(goodsid, new ArrayList<Map>());
			byGoods.get(goodsid).add(r);
		}
		for (Map.Entry<Long, List<Map>> e : byGoods.entrySet())
			put("goodsunit", e.getKey(), e.getValue());
		return answer(true, "接收包装" + rows.size() + "条");
	}

	public synchronized String sendGoodsLicenseToWms(@WebParam(name = "arg0") String text) {
		List<Map> rows = list(text);
		for (Map r : rows) {
			String miss = missing(r, "LICENSEID", "GOODSID", "LICENSETYPEID");
			if (miss != null)
				return answer(false, "证照" + miss + "不能为空");
			if (master("goods", num(r, "GOODSID")) == null)
				return answer(false, "WMS中没有货品" + num(r, "GOODSID") + "，请先下发货品");
		}
		for (Map r : rows)
			put("license", num(r, "LICENSEID"), r);
		return answer(true, "接收证照" + rows.size() + "条");
	}

	/** in-orders (purchase 1, sales return 7, move in 8, overflow in 22): lines keyed SRCNO / SRCDTLNO */
	public synchronized String sendSuConToWms(@WebParam(name = "arg0") String text) {
		return receiveOrder(list(text), "SRCNO", "SRCDTLNO", "入库单");
	}

	/** out-orders (sales 11, purchase return 12, …): lines keyed EXPORDERID / EXPORDERDTLID */
	public synchronized String sendSaOutToWms(@WebParam(name = "arg0") String text) {
		return receiveOrder(list(text), "EXPORDERID", "EXPORDERDTLID", "出库单");
	}

	private String receiveOrder(List<Map> rows, String docKey, String lineKey, String what) {
		if (rows.isEmpty())
			return answer(false, what + "没有明细");
		for (Map r : rows) {
			String miss = missing(r, docKey, lineKey, "OPERATIONTYPE", "GOODSID", "QTY");
			if (miss != null)
				return answer(false, what + miss + "不能为空");
			if (master("goods", num(r, "GOODSID")) == null)
				return answer(false, "WMS中没有货品" + num(r, "GOODSID") + "，请先下发货品");
			Long company = num(r, "COMPANYID") != null ? num(r, "COMPANYID") : num(r, "EXPCOMPANYID");
			if (company != null && master("company", company) == null)
				return answer(false, "WMS中没有单位" + company + "，请先下发单位");
			if (dec(r, "QTY").signum() <= 0)
				return answer(false, what + "明细" + num(r, lineKey) + "数量必须大于0");
			Map<Long, Map> order = orders.get(num(r, "OPERATIONTYPE") + ":" + num(r, docKey));
			if (order != null && order.containsKey(num(r, lineKey)))
				return answer(false, what + "明细" + num(r, lineKey) + "已经下发过");
		}
		for (Map r : rows) {
			String key = num(r, "OPERATIONTYPE") + ":" + num(r, docKey);
			if (!orders.containsKey(key))
				orders.put(key, new LinkedHashMap<Long, Map>());
			orders.get(key).put(num(r, lineKey), r);
		}
		return answer(true, "接收" + what + "明细" + rows.size() + "条");
	}

	/** cancel of a whole order (JOBID) or of one line (JOBID + JOBDTLID) */
	public synchronized String cancelOrderDatas(@WebParam(name = "arg0") String text) {
		Map r = map(text);
		String miss = missing(r, "OPERATIONTYPE", "JOBID");
		if (miss != null)
			return answer(false, "取消单" + miss + "不能为空");
		String key = num(r, "OPERATIONTYPE") + ":" + num(r, "JOBID");
		Map<Long, Map> order = orders.get(key);
		if (order == null)
			return answer(false, "WMS中没有单据" + num(r, "JOBID") + "（类型" + num(r, "OPERATIONTYPE") + "），不能取消");
		Long line = num(r, "JOBDTLID");
		if (line != null && !order.containsKey(line))
			return answer(false, "WMS中没有单据明细" + line + "，不能取消");
		for (Long l : line == null ? new ArrayList<Long>(order.keySet()) : Collections.singletonList(line))
			if (finished.contains(key + ":" + l))
				return answer(false, "单据明细" + l + "已经完成，不能取消");
		if (line == null)
			orders.remove(key);
		else
			order.remove(line);
		return answer(true, "取消成功");
	}

	/** early finish of one line (JOBID + JOBDTLID) */
	public synchronized String finishOrderDatas(@WebParam(name = "arg0") String text) {
		Map r = map(text);
		String miss = missing(r, "OPERATIONTYPE", "JOBID", "JOBDTLID");
		if (miss != null)
			return answer(false, "完成单" + miss + "不能为空");
		String key = num(r, "OPERATIONTYPE") + ":" + num(r, "JOBID");
		Map<Long, Map> order = orders.get(key);
		if (order == null || !order.containsKey(num(r, "JOBDTLID")))
			return answer(false, "WMS中没有单据明细" + num(r, "JOBDTLID") + "，不能完成");
		if (finished.contains(key + ":" + num(r, "JOBDTLID")))
			return answer(false, "单据明细" + num(r, "JOBDTLID") + "已经完成");
		finished.add(key + ":" + num(r, "JOBDTLID"));
		return answer(true, "完成成功");
	}

	/** a stock adjustment made in the ERP: header STADJUSTID, lines DTLS */
	public synchronized String stAdjFromErp(@WebParam(name = "arg0") String text) {
		Map r = map(text);
		String miss = missing(r, "STADJUSTID", "STADJUSTTYPE");
		if (miss != null)
			return answer(false, "调整单" + miss + "不能为空");
		Object dtls = r.get("DTLS");
		if (!(dtls instanceof List) || ((List) dtls).isEmpty())
			return answer(false, "调整单" + num(r, "STADJUSTID") + "没有明细");
		for (Object o : (List) dtls) {
			Map d = upper((Map) o);
			if (master("goods", num(d, "GOODSID")) == null)
				return answer(false, "WMS中没有货品" + num(d, "GOODSID") + "，请先下发货品");
		}
		for (Map a : adjustments)
			if (num(a, "STADJUSTID").equals(num(r, "STADJUSTID")))
				return answer(false, "调整单" + num(r, "STADJUSTID") + "已经接收过");
		adjustments.add(r);
		return answer(true, "接收调整单" + num(r, "STADJUSTID"));
	}

	/** the ERP's answer to an adjustment the WMS pushed in: STADJUSTID (the WMS's id), RESULT ("invalid") */
	public synchronized String stAdjFromErpResult(@WebParam(name = "arg0") String text) {
		Map r = map(text);
		String miss = missing(r, "STADJUSTID", "RESULT");
		if (miss != null)
			return answer(false, "调整单回执" + miss + "不能为空");
		adjResults.put(num(r, "STADJUSTID"), String.valueOf(r.get("RESULT")));
		return answer(true, "接收调整单回执" + num(r, "STADJUSTID"));
	}

	/** the ERP's answer to the WMS adjustment, null if none came */
	@WebMethod(exclude = true)
	public synchronized String adjResult(Long stadjustid) {
		return adjResults.get(stadjustid);
	}

	/** the ERP's answer to a loss the WMS reported: LSID, APPRESULT */
	public synchronized String genEotLsBackInf(@WebParam(name = "arg0") String text) {
		List<Map> rows = list(text);
		for (Map r : rows) {
			String miss = missing(r, "LSID", "APPRESULT");
			if (miss != null)
				return answer(false, "报损回执" + miss + "不能为空");
		}
		return answer(true, "接收报损回执" + rows.size() + "条");
	}

	// ---- JSON in and out ----

	private void put(String kind, Long id, Object record) {
		if (!masters.containsKey(kind))
			masters.put(kind, new HashMap<Long, Object>());
		masters.get(kind).put(id, record);
	}

	private String answer(boolean ok, String result) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("CANCANCE", ok);
		m.put("RESULT", result);
		try {
			return json.writeValueAsString(m);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private Map map(String text) {
		try {
			return upper(json.readValue(text, Map.class));
		} catch (Exception e) {
			throw new IllegalArgumentException("not a JSON object: " + text);
		}
	}

	private List<Map> list(String text) {
		try {
			List<Map> rows = new ArrayList<Map>();
			for (Object o : json.readValue(text, List.class))
				rows.add(upper((Map) o));
			return rows;
		} catch (Exception e) {
			throw new IllegalArgumentException("not a JSON array of objects: " + text);
		}
	}

	/** keys in upper case: the ERP sends its SQL rows as the database names the columns */
	private static Map upper(Map m) {
		Map u = new LinkedHashMap();
		for (Object k : m.keySet())
			u.put(String.valueOf(k).toUpperCase(), m.get(k));
		return u;
	}

	private static String missing(Map r, String... keys) {
		for (String k : keys) {
			Object v = r.get(k);
			if (v == null || v.toString().trim().length() == 0)
				return k;
		}
		return null;
	}

	private static Long num(Map r, String key) {
		Object v = r.get(key);
		return v == null || v.toString().trim().length() == 0 ? null : Long.valueOf(new BigDecimal(v.toString().trim()).longValue());
	}

	private static BigDecimal dec(Map r, String key) {
		return new BigDecimal(r.get(key).toString().trim());
	}
}
