/*
 * Java bodies of the stored procedures of the CD documents (CD_BMS_SU_/CD_BMS_SA_ DOC/DTL): a formal
 * purchase or sales settlement synchronised into a temporary CD document, and a temporary CD
 * document handed over to the CD2 system's interface tables. Bound in 001_com-procs-schema.sql;
 * helpers and the OUT convention as in EOTProcedures.
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.EOTProcedures.OK;
import static com.meldavan.platform.server.db.EOTProcedures.num;
import static com.meldavan.platform.server.db.EOTProcedures.result;
import static com.meldavan.platform.server.db.EOTProcedures.zero;
import static com.meldavan.platform.server.db.GpcsProcSupport.columnsOnly;
import static com.meldavan.platform.server.db.GpcsProcSupport.nextval;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.rows;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

/**
 * H2 存储过程：CD 单据与 CD2 接口
 */
public class EOTCdProcedures {

	/**
	 * SP_ZX_CD2_INTERFACE(sudocid, entryid, OUT message): hands a temporary CD purchase document
	 * (CD_BMS_SU_DOC/_DTL) of the entry over to the CD2 system: one CD2_SU_INF row per line.
	 */
	public static ResultSet spZxCd2Interface(Connection conn, Long sudocid, Long entryid, String message)
			throws SQLException {
		// This selects the purchase side. cdToCd2 builds every statement from these names and
		// reads the maps by their upper-cased forms, so supplyid becomes SUPPLYID on the document
		// and the CD2 companyid column.
		return cdToCd2(conn, sudocid, entryid, "CD_BMS_SU_DOC", "CD_BMS_SU_DTL", "sudocid", "sudocdtlid", "supplyid",
				"supplyname", "CD2_SU_INF", "出货单");
	}

	/**
	 * SP_ZX_CD2SA_INTERFACE(salesid, entryid, OUT message): the same for a temporary CD sales
	 * document (CD_BMS_SA_DOC/_DTL) into CD2_SA_INF.
	 */
	public static ResultSet spZxCd2saInterface(Connection conn, Long salesid, Long entryid, String message)
			throws SQLException {
		// This selects the sales side. customid and customname of the sales document fill the
		// companyid and companyname columns of CD2_SA_INF.
		return cdToCd2(conn, salesid, entryid, "CD_BMS_SA_DOC", "CD_BMS_SA_DTL", "salesid", "salesdtlid", "customid",
				"customname", "CD2_SA_INF", "销售单");
	}

	/**
	 * The checks run in order and the first one that fails returns its message with nothing
	 * written. Inserts happen only after every check has passed. The result row holds id, entryid
	 * and the message in columns 1 to 3, after the OUT convention.
	 */
	private static ResultSet cdToCd2(Connection conn, Long id, Long entryid, String docTable, String dtlTable, String key,
			String dtlKey, String company, String companyName, String inf, String what) throws SQLException {
		// These are the three OUT columns: the document id, the entry and the message.
		int[] types = { Types.BIGINT, Types.BIGINT, Types.VARCHAR };
		// When columnsOnly holds, an empty result with the same three columns is returned, and
		// nothing is read or written.
		if (columnsOnly(conn)) {
			return result(types);
		}
		// Only the table and column names are concatenated. The id itself is bound as a parameter.
		Map<String, Object> doc = row(conn, "select * from " + docTable + " where " + key + " = ?", id);
		if (doc == null) {
			return result(types, id, entryid, "没有找到" + what + id);
		}
		// A null USESTATUS counts as temporary. Any other value, such as 1, refuses the hand-over.
		if (doc.get("USESTATUS") != null && num(doc.get("USESTATUS")).longValue() != 0) {
			return result(types, id, entryid, "选中数据不是临时状态");
		}
		// A null entryid, or a document without an entry, is refused like a mismatch. For example,
		// document ENTRYID 5 with entryid 7 is refused.
		if (entryid == null || doc.get("ENTRYID") == null || num(doc.get("ENTRYID")).longValue() != entryid.longValue()) {
			return result(types, id, entryid, what + id + "不属于独立单元" + entryid);
		}
		// Any interface row carrying this docid means the document was handed over already, so
		// each document goes over at most once.
		if (row(conn, "select 1 from " + inf + " where docid = ?", id) != null) {
			return result(types, id, entryid, what + id + "已传过");
		}
		// The lines are ordered by their own key, so n below and the CD2 rows follow line order.
		List<Map<String, Object>> lines = rows(conn, "select * from " + dtlTable + " where " + key + " = ? order by " + dtlKey, id);
		if (lines.isEmpty()) {
			return result(types, id, entryid, what + "没有明细");
		}
		int n = 0;
		for (Map<String, Object> l : lines) {
			n++;
			// zero turns a null qty into 0, so a null, zero or negative qty refuses, as does a
			// missing goods.
			if (l.get("GOODSID") == null || zero(l.get("GOODSQTY")).signum() <= 0) {
				return result(types, id, entryid, "第" + n + "行没有品种或数量");
			}
		}
		// This loop is kept apart from the checks, so one bad line refuses the whole document
		// before any row is inserted.
		for (Map<String, Object> l : lines) {
			// seqid comes from CD2_INF_SEQ and credate is sysdate. dtlid is the line's key value,
			// and the company fields come from the document header.
			update(conn, "insert into " + inf + " (seqid, docid, dtlid, entryid, companyid, companyname, goodsid, goodsqty,"
					+ " unitprice, total_line, taxrate, storageid, lotid, batchid, credate)"
					+ " values (CD2_INF_SEQ.nextval, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate)", id, l.get(dtlKey.toUpperCase()),
					entryid, doc.get(company.toUpperCase()), doc.get(companyName.toUpperCase()), l.get("GOODSID"),
					l.get("GOODSQTY"), l.get("UNITPRICE"), l.get("TOTAL_LINE"), l.get("TAXRATE"), l.get("STORAGEID"),
					l.get("LOTID"), l.get("BATCHID"));
		}
		return result(types, id, entryid, OK);
	}

	/**
	 * SP_ZX_CD2_INTERFACE(susetdocid, entryid, 1, OUT message): a formal purchase settlement
	 * (bms_su_set_doc/_dtl, lines not voided) becomes a temporary CD purchase document of the
	 * entry (CD_BMS_SU_DOC.SUSETDOCID = the settlement) to be checked and confirmed on the CD
	 * screen; a settlement is synchronised once.
	 */
	public static ResultSet spZxCd2Interface(Connection conn, Long susetdocid, Long entryid, Long mode, String message)
			throws SQLException {
		// Four OUT columns: settlement id, entryid, mode and message.
		int[] types = { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		// The row may be null. checkSettlement reports that only after the mode check.
		Map<String, Object> set = row(conn, "select * from bms_su_set_doc where susetdocid = ?", susetdocid);
		// Mode 1 is required here. The synced query finds a CD purchase document already pointing
		// at this settlement.
		String refused = checkSettlement(conn, set, mode, 1L, "select 1 from CD_BMS_SU_DOC where susetdocid = ?", susetdocid);
		if (refused != null) {
			return result(types, susetdocid, entryid, mode, refused);
		}
		// Lines with a null or 0 invalidflag are kept; voided lines are left out.
		List<Map<String, Object>> lines = rows(conn, "select * from bms_su_set_dtl where susetdocid = ?"
				+ " and nvl(invalidflag, 0) = 0 order by susetdtlid", susetdocid);
		if (lines.isEmpty()) {
			return result(types, susetdocid, entryid, mode, "结算单没有明细");
		}
		// The header id is drawn first so the details can point to it. The header itself is
		// inserted last, because it carries the sums.
		Long sudocid = nextval(conn, "CD_BMS_SU_DOC_SEQ");
		BigDecimal total = BigDecimal.ZERO;
		BigDecimal cost = BigDecimal.ZERO;
		// Null amounts count as zero, so lines with TOTAL_LINE 100 and null total 100.
		for (Map<String, Object> l : lines) {
			total = total.add(zero(l.get("TOTAL_LINE")));
			cost = cost.add(zero(l.get("COST")));
			// Each detail is temporary (usestatus 0). The settlement's COSTPRICE and COST become
			// costingprice and costingmoney.
			update(conn, "insert into CD_BMS_SU_DTL (sudocdtlid, sudocid, goodsid, goodsqty, unitprice, total_line, taxrate,"
					+ " costingprice, costingmoney, usestatus, eotstatus) values (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 1)",
					nextval(conn, "CD_BMS_SU_DTL_SEQ"), sudocid, l.get("GOODSID"), l.get("GOODSQTY"), l.get("UNITPRICE"),
					l.get("TOTAL_LINE"), l.get("TAXRATE"), l.get("COSTPRICE"), l.get("COST"));
		}
		// susetdocid on the header is what the synced check finds on a second call, which refuses
		// it.
		update(conn, "insert into CD_BMS_SU_DOC (sudocid, entryid, supplyid, supplyname, total, totalcost, invoinfo, memo,"
				+ " inputmanid, credate, usestatus, susetdocid, eotstatus) values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate, 0, ?, 1)",
				sudocid, entryid, set.get("SUPPLYID"), set.get("SUPPLYNAME"), total, cost, set.get("INVOINFO"), set.get("MEMO"),
				set.get("INPUTMANID"), susetdocid);
		return result(types, susetdocid, entryid, mode, OK);
	}

	/**
	 * SP_ZX_CD2SA_INTERFACE(sasettleid, entryid, 2, OUT message): a formal sales settlement
	 * (bms_sa_settle_doc/_dtl) becomes a temporary CD sales document (CD_BMS_SA_DOC.SASETTLEID =
	 * the settlement; lines keep their sales line in OLDSALESDTLID); a settlement is synchronised
	 * once.
	 */
	public static ResultSet spZxCd2saInterface(Connection conn, Long sasettleid, Long entryid, Long mode, String message)
			throws SQLException {
		int[] types = { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		Map<String, Object> set = row(conn, "select * from bms_sa_settle_doc where sasettleid = ?", sasettleid);
		// Mode 2 is required for sales. The synced query looks in CD_BMS_SA_DOC by sasettleid.
		String refused = checkSettlement(conn, set, mode, 2L, "select 1 from CD_BMS_SA_DOC where sasettleid = ?", sasettleid);
		if (refused != null) {
			return result(types, sasettleid, entryid, mode, refused);
		}
		List<Map<String, Object>> lines = rows(conn, "select * from bms_sa_settle_dtl where sasettleid = ?"
				+ " and nvl(invalidflag, 0) = 0 order by sasettledtlid", sasettleid);
		if (lines.isEmpty()) {
			return result(types, sasettleid, entryid, mode, "结算单没有明细");
		}
		// As for purchases, the id is drawn before the lines and the header is inserted after them
		// with the summed total.
		Long salesid = nextval(conn, "CD_BMS_SA_DOC_SEQ");
		BigDecimal total = BigDecimal.ZERO;
		for (Map<String, Object> l : lines) {
			total = total.add(zero(l.get("TOTAL_LINE")));
			// SALESDTLID of the settlement line is kept in oldsalesdtlid. Unlike purchase lines,
			// these lines get no usestatus.
			update(conn, "insert into CD_BMS_SA_DTL (salesdtlid, salesid, goodsid, goodsqty, unitprice, total_line, taxrate,"
					+ " notaxmoney, oldsalesdtlid, dtlmemo, eotstatus) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)",
					nextval(conn, "CD_BMS_SA_DTL_SEQ"), salesid, l.get("GOODSID"), l.get("GOODSQTY"), l.get("UNITPRICE"),
					l.get("TOTAL_LINE"), l.get("TAXRATE"), l.get("NOTAXMONEY"), l.get("SALESDTLID"), l.get("DTLMEMO"));
		}
		update(conn, "insert into CD_BMS_SA_DOC (salesid, entryid, customid, customname, total, memo, inputmanid, credate,"
				+ " usestatus, sasettleid, eotstatus) values (?, ?, ?, ?, ?, ?, ?, sysdate, 0, ?, 1)", salesid, entryid,
				set.get("CUSTOMID"), set.get("CUSTOMNAME"), total, set.get("MEMO"), set.get("INPUTMANID"), sasettleid);
		return result(types, sasettleid, entryid, mode, OK);
	}

	/**
	 * This returns null when the settlement may be synchronised, else the refusal text. The mode
	 * is checked first, so a wrong mode is reported even for a missing settlement.
	 */
	private static String checkSettlement(Connection conn, Map<String, Object> set, Long mode, Long expected, String synced,
			Long id) throws SQLException {
		// A null mode gives a message with "null" in place of the number.
		if (mode == null || mode.longValue() != expected.longValue()) {
			return "同步类型" + mode + "不对";
		}
		if (set == null) {
			return "没有找到结算单" + id;
		}
		// Only USESTATUS exactly 1 (formal) passes; null is refused, unlike the temporary-state
		// checks.
		if (set.get("USESTATUS") == null || num(set.get("USESTATUS")).longValue() != 1) {
			return "结算单不是正式状态";
		}
		if (row(conn, synced, id) != null) {
			return "结算单" + id + "已同步";
		}
		return null;
	}
}
