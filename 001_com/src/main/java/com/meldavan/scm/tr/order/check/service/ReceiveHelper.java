/*
 * Sums quantities recorded against one fetch detail or one contract detail across three sources:
 * receive details (bms_st_re_dtl) under their documents, delivery details (bms_st_rg_dtl) under
 * their documents, and delivery details flagged RG_IN_YES. Each method builds one Oracle select
 * from dual that adds three scalar subqueries, binds the id and the document-status constants, and
 * turns the single result column into a BigDecimal, falling back to zero. Two of the
 * contract-detail counts first lock the matching ReceiveDtl and CheckDtl rows through the DAO
 * before reading the totals.
 */
package com.meldavan.scm.tr.order.check.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.service.ErpService;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("receiveHelper")
@Transactional
public class ReceiveHelper extends ErpService{
	Logger logger = Logger.getLogger(ReceiveHelper.class); 
	
	/** dao */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("checkDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Returns the total already fetched for a fetch detail, adding goods, unqualified, refused and
	 * unintrusted quantities from each source. Every sum is wrapped in nvl twice, so null columns
	 * count as 0 and a subquery with no matching rows yields 0 rather than null, which keeps the
	 * outer addition non-null. Example: a receive row with 10 goods and 2 unqualified on a normal
	 * document, a delivery row with 3 goods on a padding document and an RG_IN_YES row with 4
	 * goods on a check-finished document give 10+2+3+4 = 19.
	 */
	public BigDecimal countHadFetchQty(Long fetchDtlID) throws Exception {
		StringBuffer sql = new StringBuffer();
		
		dao.findByProperty(ReceiveDtl.class, "fetchdtlid", fetchDtlID);
		dao.findByProperty(CheckDtl.class, "fetchdtlid", fetchDtlID);
		
		sql = new StringBuffer();
		sql.append("select");
		//收货明细中的退货数量
		sql.append(" (select nvl(sum(nvl(a.goodsQty, 0)), 0) + nvl(sum(nvl(a.unqualifiedqty,0)),0)");
		sql.append(" + nvl(sum(nvl(a.unrefuseqty, 0)), 0) + nvl(sum(nvl(a.unintrustqty,0)),0)");
		sql.append("     from bms_st_re_dtl a, bms_st_re_doc b");
		sql.append("    where a.fetchdtlid =:fetchdtlid");
		// The next condition compares b.usestatus with a bound value, so only details whose
		// receive document exists and has that status are summed.
		sql.append("      and a.reid = b.reid(+)");
		sql.append("      and b.usestatus =:usestatus1) +");
		//送货通知单的退货数量
		sql.append("  (select nvl(sum(nvl(c.goodsQty, 0)), 0) + nvl(sum(nvl(c.unqualifiedqty,0)),0)");
		sql.append(" + nvl(sum(nvl(c.unrefuseqty, 0)), 0) + nvl(sum(nvl(c.unintrustqty,0)),0)");
		sql.append("     from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("    where c.fetchdtlid =:fetchdtlid");
		sql.append("      and c.rgid = d.rgid(+)");
		sql.append("      and d.usestatus =:usestatus2) +");
		//送货通知单的补货数量
		sql.append("  (select nvl(sum(nvl(c.goodsQty, 0)), 0) + nvl(sum(nvl(c.unqualifiedqty,0)),0)");
		sql.append(" + nvl(sum(nvl(c.unrefuseqty, 0)), 0) + nvl(sum(nvl(c.unintrustqty,0)),0)");
		sql.append("     from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("    where c.fetchdtlid =:fetchdtlid");
		// This third part adds only delivery details flagged RG_IN_YES, and only when their
		// document has one of the two finished statuses bound as usestatus3 and usestatus4.
		sql.append("      and c.rginflag =:rginflag");
		sql.append("      and c.rgid = d.rgid(+)");
		sql.append("      and d.usestatus in (:usestatus3,:usestatus4)) hadfetchqty");
		sql.append("  from dual");
		// One fetchdtlid value binds all three :fetchdtlid placeholders. Each status constant gets
		// its own name because each subquery filters on a different document state.
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("fetchdtlid", fetchDtlID);
		params.put("usestatus1", ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		params.put("usestatus2", ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING);
		params.put("usestatus3", ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
		params.put("usestatus4", ReceiveDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
		params.put("rginflag", ReceiveDocConstant.RG_IN_YES);
		
		// A select from dual yields one row, so an empty list is treated as a failed count and
		// raised as EOTException instead of being returned as zero.
		List<Map> results = dao.excuteSelect(sql.toString(), params);
		if(results.size() < 1) {
			throw new EOTException("统计已销退数量出错");
		}		
		Map resultmap = (Map)results.get(0);
		// Oracle returns the unquoted alias hadfetchqty upper-cased, hence the HADFETCHQTY key. A
		// null map, null value or empty string gives BigDecimal.ZERO; otherwise the value's string
		// form is parsed, so whatever numeric type the driver returns becomes a BigDecimal.
		if(resultmap != null && resultmap.get("HADFETCHQTY")!= null && !"".equals(resultmap.get("HADFETCHQTY").toString())) {
			BigDecimal hadfetchqty = new BigDecimal(resultmap.get("HADFETCHQTY").toString());
			return hadfetchqty;
		} else {
			return BigDecimal.ZERO;
		}
	}
	
	/**
	 * Returns the usable received quantity for a contract detail: only goodsQty plus unintrustqty,
	 * leaving out the unqualified and refused amounts that countHadFetchQty includes. Rows are
	 * matched by sucondtlid, and the RG_IN_YES part accepts only the check-finished status, not
	 * the all-finished one. Example: a receive row with 8 goods and 1 unintrusted, plus an
	 * RG_IN_YES row with 5 goods on a check-finished document, gives 14.
	 */
	public BigDecimal countValidQtyOfReveiveByConDtl(Long sucondtlid) throws Exception {
		StringBuffer sql = new StringBuffer();
		
		// lock the matching detail rows before counting
		dao.findByPropertyWithLock(ReceiveDtl.class, "sucondtlid", sucondtlid);
		dao.findByPropertyWithLock(CheckDtl.class, "sucondtlid", sucondtlid);
		
		sql = new StringBuffer();
		sql.append("  select");
		sql.append("   (select nvl(sum(nvl(a.goodsQty, 0)), 0) ");
		sql.append("  + nvl(sum(nvl(a.unintrustqty,0)),0)");
		sql.append("       from bms_st_re_dtl a, bms_st_re_doc b");
		sql.append("      where a.sucondtlid =:sucondtlid");
		sql.append("        and a.reid = b.reid(+)");
		sql.append("        and b.usestatus =:usestatus1) +");
		//送货通知单的可用数量
		sql.append("    (select nvl(sum(nvl(c.goodsQty, 0)), 0) ");
		sql.append("  + nvl(sum(nvl(c.unintrustqty,0)),0)");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus2) +");
		//送货通知单的补货可用数量
		sql.append("    (select nvl(sum(nvl(c.goodsQty, 0)), 0) ");
		sql.append(" + nvl(sum(nvl(c.unintrustqty,0)),0)");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rginflag =:rginflag");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus3) validQty");
		sql.append("    from dual");
		
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("sucondtlid", sucondtlid);
		params.put("usestatus1", ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		params.put("usestatus2", ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING);
		params.put("usestatus3", ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
		params.put("rginflag", ReceiveDocConstant.RG_IN_YES);
		
		List<Map> results = dao.excuteSelect(sql.toString(), params);
		if(results.size() < 1) {
			throw new EOTException("统计已销退数量出错");
		}		
		Map resultmap = (Map)results.get(0);
		// The alias validQty comes back as VALIDQTY, and the null and empty checks fall back to
		// zero as in countHadFetchQty.
		if(resultmap != null && resultmap.get("VALIDQTY")!= null && !"".equals(resultmap.get("VALIDQTY").toString())) {
			BigDecimal validQty = new BigDecimal(resultmap.get("VALIDQTY").toString());
			return validQty;
		} else {
			return BigDecimal.ZERO;
		}
	}
	/**
	 * Runs the same contract-detail query as countValidQtyOfReveiveByConDtl but sums goodsQty
	 * alone. Its ReceiveDtl and CheckDtl lookups use findByProperty rather than the locking
	 * variant used by the valid and unintrusted counts. With the rows from the valid-quantity
	 * example this returns 8 + 5 = 13.
	 */
	public BigDecimal countInQtyOfReveiveByConDtl(Long sucondtlid) throws Exception {
		StringBuffer sql = new StringBuffer();
		
		dao.findByProperty(ReceiveDtl.class, "sucondtlid", sucondtlid);
		dao.findByProperty(CheckDtl.class, "sucondtlid", sucondtlid);
		
		sql = new StringBuffer();
		sql.append("  select");
		sql.append("   (select nvl(sum(nvl(a.goodsQty, 0)), 0) ");
		sql.append("       from bms_st_re_dtl a, bms_st_re_doc b");
		sql.append("      where a.sucondtlid =:sucondtlid");
		sql.append("        and a.reid = b.reid(+)");
		sql.append("        and b.usestatus =:usestatus1) +");
		//送货通知单的可用数量
		sql.append("    (select nvl(sum(nvl(c.goodsQty, 0)), 0) ");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus2) +");
		//送货通知单的补货可用数量
		sql.append("    (select nvl(sum(nvl(c.goodsQty, 0)), 0) ");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rginflag =:rginflag");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus3) validQty");
		sql.append("    from dual");
		
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("sucondtlid", sucondtlid);
		params.put("usestatus1", ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		params.put("usestatus2", ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING);
		params.put("usestatus3", ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
		params.put("rginflag", ReceiveDocConstant.RG_IN_YES);
		
		List<Map> results = dao.excuteSelect(sql.toString(), params);
		if(results.size() < 1) {
			throw new EOTException("统计已入库数量出错");
		}		
		Map resultmap = (Map)results.get(0);
		if(resultmap != null && resultmap.get("VALIDQTY")!= null && !"".equals(resultmap.get("VALIDQTY").toString())) {
			BigDecimal validQty = new BigDecimal(resultmap.get("VALIDQTY").toString());
			return validQty;
		} else {
			return BigDecimal.ZERO;
		}
	}
	
/**
 * Sums only unintrustqty across the three sources for a contract detail, with the same statuses as
 * the other contract-detail counts, and locks the matching detail rows first. Per subquery,
 * goodsQty plus this sum equals the valid quantity, so countIn + countIntrust = countValid when
 * the rows do not change between calls: 13 + 1 = 14 in the running example.
 */
public BigDecimal countIntrustQtyOfReveiveByConDtl(Long sucondtlid) throws Exception {
		StringBuffer sql = new StringBuffer();
		
		// lock the matching detail rows before counting
		dao.findByPropertyWithLock(ReceiveDtl.class, "sucondtlid", sucondtlid);
		dao.findByPropertyWithLock(CheckDtl.class, "sucondtlid", sucondtlid);
		
		sql = new StringBuffer();
		sql.append("  select");
		sql.append("   (select nvl(sum(nvl(a.unintrustqty, 0)), 0) ");
		sql.append("       from bms_st_re_dtl a, bms_st_re_doc b");
		sql.append("      where a.sucondtlid =:sucondtlid");
		sql.append("        and a.reid = b.reid(+)");
		sql.append("        and b.usestatus =:usestatus1) +");
		//送货通知单的可用数量
		sql.append("    (select nvl(sum(nvl(c.unintrustqty, 0)), 0) ");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus2) +");
		//送货通知单的补货可用数量
		sql.append("    (select nvl(sum(nvl(c.unintrustqty, 0)), 0) ");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rginflag =:rginflag");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus3) validQty");
		sql.append("    from dual");
		
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("sucondtlid", sucondtlid);
		params.put("usestatus1", ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		params.put("usestatus2", ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING);
		params.put("usestatus3", ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
		params.put("rginflag", ReceiveDocConstant.RG_IN_YES);
		
		List<Map> results = dao.excuteSelect(sql.toString(), params);
		if(results.size() < 1) {
			throw new EOTException("统计已销退数量出错");
		}		
		Map resultmap = (Map)results.get(0);
		if(resultmap != null && resultmap.get("VALIDQTY")!= null && !"".equals(resultmap.get("VALIDQTY").toString())) {
			BigDecimal validQty = new BigDecimal(resultmap.get("VALIDQTY").toString());
			return validQty;
		} else {
			return BigDecimal.ZERO;
		}
	}
	/**
	 * Sums only unrefuseqty for a contract detail over the same sources and statuses, reading the
	 * detail rows through findByProperty without the locking variant. Refused amounts are not part
	 * of countValidQtyOfReveiveByConDtl. Example: a receive row with 2 refused on a normal
	 * document and a delivery row with 1 refused on a padding document give 3.
	 */
	public BigDecimal countRefuseQtyOfReveiveByConDtl(Long sucondtlid) throws Exception {
		StringBuffer sql = new StringBuffer();
		
		dao.findByProperty(ReceiveDtl.class, "sucondtlid", sucondtlid);
		dao.findByProperty(CheckDtl.class, "sucondtlid", sucondtlid);
		
		sql = new StringBuffer();
		sql.append("  select");
		sql.append("   (select nvl(sum(nvl(a.unrefuseqty, 0)), 0) ");
		sql.append("       from bms_st_re_dtl a, bms_st_re_doc b");
		sql.append("      where a.sucondtlid =:sucondtlid");
		sql.append("        and a.reid = b.reid(+)");
		sql.append("        and b.usestatus =:usestatus1) +");
		//送货通知单的可用数量
		sql.append("    (select nvl(sum(nvl(c.unrefuseqty, 0)), 0) ");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus2) +");
		//送货通知单的补货可用数量
		sql.append("    (select nvl(sum(nvl(c.unrefuseqty, 0)), 0) ");
		sql.append("       from bms_st_rg_dtl c, bms_st_rg_doc d");
		sql.append("      where c.sucondtlid =:sucondtlid");
		sql.append("        and c.rginflag =:rginflag");
		sql.append("        and c.rgid = d.rgid(+)");
		sql.append("        and d.usestatus =:usestatus3) validQty");
		sql.append("    from dual");
		
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("sucondtlid", sucondtlid);
		params.put("usestatus1", ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		params.put("usestatus2", ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING);
		params.put("usestatus3", ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
		params.put("rginflag", ReceiveDocConstant.RG_IN_YES);
		
		List<Map> results = dao.excuteSelect(sql.toString(), params);
		if(results.size() < 1) {
			throw new EOTException("统计已销退数量出错");
		}		
		Map resultmap = (Map)results.get(0);
		// VALIDQTY is only the alias these contract-detail queries share; here it holds the
		// refused total, and a null or empty value falls back to zero.
		if(resultmap != null && resultmap.get("VALIDQTY")!= null && !"".equals(resultmap.get("VALIDQTY").toString())) {
			BigDecimal validQty = new BigDecimal(resultmap.get("VALIDQTY").toString());
			return validQty;
		} else {
			return BigDecimal.ZERO;
		}
	}
}
