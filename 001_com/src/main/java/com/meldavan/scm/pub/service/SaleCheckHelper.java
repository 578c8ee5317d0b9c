/*
 * Checks of PubService that a sales or purchase document runs before it is saved or confirmed:
 * the quantity of a stock row that may still be sold, the entrustment letters of the person who
 * acts for a customer or supplier, and the licences that forbid a company some goods. One
 * instance works for one PubService call, through that service's DAO.
 *
 * Entrustment: a company's licence (gsp_company_license) of a licence type whose kind
 * (gsp_license_type.type, LicenseType_type) is an entrustment letter names the persons it
 * entrusts (gsp_company_employee) and, when the type limits goods (goodsrangeflag 1) and the
 * letter is not for all goods (entrusttype 3), the goods (gsp_company_goods). A letter counts when
 * it is in use (usestatus 1) and its end date is not past.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleCheckHelper {

	static Logger logger = LoggerFactory.getLogger(SaleCheckHelper.class);

	/** entrusttype of a letter that covers all goods */
	static final Long ENTRUST_ALL_GOODS = 3L;

	private final PubService service;

	public SaleCheckHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static Map result(boolean ok, String message) {
		Map map = new HashMap();
		map.put("result", Boolean.valueOf(ok));
		map.put("message", message);
		return map;
	}

	/**
	 * Quantity that may still be sold (busiqty) of the stock rows of a storage and goods; each
	 * other key narrows the rows when it is given.
	 */
	public BigDecimal getCanSaleQty(Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid) throws Exception {
		StringBuilder sql = new StringBuilder("select nvl(sum(t.busiqty), 0) qty from bms_st_qty_lst t"
				+ " where t.storageid = :storageid and t.goodsid = :goodsid");
		Map params = new HashMap();
		params.put("storageid", storageid);
		params.put("goodsid", goodsid);
		Object[][] keys = { { "goodsdetailid", goodsdtlid }, { "batchid", batchid }, { "lotid", lotid },
				{ "posid", posid }, { "goodsstatusid", goodsstatusid } };
		for (Object[] key : keys) {
			if (key[1] != null) {
				sql.append(" and t.").append(key[0]).append(" = :").append(key[0]);
				params.put(key[0], key[1]);
			}
		}
		List list = dao().executeSelect(sql.toString(), params);
		if (list == null || list.isEmpty()) {
			return BigDecimal.ZERO;
		}
		BigDecimal qty = new EOTMap((Map) list.get(0)).getBigDecimal("qty");
		return qty == null ? BigDecimal.ZERO : qty;
	}

	/** the letters of this kind that entrust the person to act for the company in the entry */
	private List<EOTMap> letters(Long companyid, Long entryid, Long entrustmanid, Long type) throws Exception {
		Map params = new HashMap();
		params.put("companyid", companyid);
		params.put("entryid", entryid);
		params.put("employeeid", entrustmanid);
		params.put("type", type);
		return dao().executeSelect("select a.licenseid, a.usestatus, a.entrusttype, b.goodsrangeflag, b.licensename,"
				+ " case when a.validenddate is null or trunc(a.validenddate) >= trunc(sysdate) then 1 else 0 end validflag"
				+ " from gsp_company_license a, gsp_license_type b, gsp_company_employee e"
				+ " where a.licensetypeid = b.licensetypeid and e.licenseid = a.licenseid"
				+ " and a.companyid = :companyid and a.entryid = :entryid and e.employeeid = :employeeid"
				+ " and b.type = :type order by a.licenseid", params);
	}

	private static boolean inForce(EOTMap letter) {
		Long usestatus = letter.getLong("usestatus");
		Long validflag = letter.getLong("validflag");
		return usestatus != null && usestatus.longValue() == 1L && validflag != null && validflag.longValue() == 1L;
	}

	/**
	 * Whether the person holds a letter of this kind in force from the company: map "result"
	 * (Boolean) and "message" (why not). No person given: nothing to check.
	 */
	public Map checkEntrust(Long companyid, Long entryid, Long entrustmanid, Long type) throws Exception {
		if (entrustmanid == null) {
			return result(true, "");
		}
		List<EOTMap> letters = letters(companyid, entryid, entrustmanid, type);
		if (letters == null || letters.isEmpty()) {
			return result(false, "委托人(ID:" + entrustmanid + ")没有该单位的委托书，不能办理业务！");
		}
		for (EOTMap letter : letters) {
			if (inForce(letter)) {
				return result(true, "");
			}
		}
		return result(false, "委托人(ID:" + entrustmanid + ")的委托书" + letters.get(0).getString("licensename")
				+ "未生效或已过期！");
	}

	/**
	 * Whether a letter in force of this kind entrusts the person with the goods: map "result" and
	 * "message".
	 */
	public Map checkEntrustGoods(Long companyid, Long entryid, Long entrustmanid, Long goodsid, Long type)
			throws Exception {
		if (entrustmanid == null || goodsid == null) {
			return result(true, "");
		}
		List<EOTMap> letters = letters(companyid, entryid, entrustmanid, type);
		boolean anyInForce = false;
		for (EOTMap letter : letters) {
			if (!inForce(letter)) {
				continue;
			}
			anyInForce = true;
			Long goodsrangeflag = letter.getLong("goodsrangeflag");
			if (goodsrangeflag == null || goodsrangeflag.longValue() != 1L
					|| ENTRUST_ALL_GOODS.equals(letter.getLong("entrusttype"))) {
				return result(true, "");
			}
			Map params = new HashMap();
			params.put("licenseid", letter.getLong("licenseid"));
			params.put("goodsid", goodsid);
			List goods = dao().executeSelect("select g.goodsid from gsp_company_goods g"
					+ " where g.licenseid = :licenseid and g.goodsid = :goodsid", params);
			if (goods != null && !goods.isEmpty()) {
				return result(true, "");
			}
		}
		if (!anyInForce) {
			return result(false, "委托人(ID:" + entrustmanid + ")没有该单位在有效期内的委托书，不能办理业务！");
		}
		return result(false, "委托人(ID:" + entrustmanid + ")的委托书不含货品(ID:" + goodsid + ")！");
	}

	/**
	 * Licence against storage condition: false when the company holds in the entry a licence
	 * marked noincludecode 1 of a range type and the goods needs cold storage (storagecondition
	 * 3 or 6).
	 */
	public boolean llcheckLicense(Long companyid, Long entryid, Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("companyid", companyid);
		params.put("entryid", entryid);
		List list = dao().executeSelect("select t.companyid from gsp_company_license t, gsp_license_type g"
				+ " where t.licensetypeid = g.licensetypeid and t.companyid = :companyid and t.entryid = :entryid"
				+ " and nvl(t.noincludecode, 0) = 1 and nvl(g.rangeflag, 0) = 1", params);
		if (list == null || list.isEmpty()) {
			return true;
		}
		Map gparams = new HashMap();
		gparams.put("goodsid", goodsid);
		List goods = dao().executeSelect("select pg.goodsid from pub_goods pg where pg.goodsid = :goodsid"
				+ " and pg.storagecondition in (3, 6)", gparams);
		return goods == null || goods.isEmpty();
	}
}
