/*
 * Stored package gpcs_placepoint_pkg as H2 Java functions (schema GPCS_PLACEPOINT_PKG): the store
 * house (bms_st_storehouse) and storage (bms_st_def) each row of a store (gpcs_placepoint, one row
 * per entry) keeps its stock in. PlacepointService calls them around PlacepointDtl saves.
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.dec;
import static com.meldavan.platform.server.db.GpcsProcSupport.error;
import static com.meldavan.platform.server.db.GpcsProcSupport.lng;
import static com.meldavan.platform.server.db.GpcsProcSupport.nextval;
import static com.meldavan.platform.server.db.GpcsProcSupport.rows;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;
import static com.meldavan.platform.server.db.GpcsProcSupport.value;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * 门店存储过程包
 */
public class GpcsPlacepointPkg {

	/**
	 * pf_genstorageid(placepointid): every row of the store without a store house or storage gets
	 * one, named after the store (storage in the row's entry).
	 */
	public static void pfGenstorageid(Connection conn, Long placepointid) throws SQLException {
		for (Map<String, Object> r : rows(conn, "select seqid, entryid, placepointname, sthouseid, storageid from gpcs_placepoint"
				+ " where placepointid = ? and (sthouseid is null or storageid is null)", placepointid)) {
			String name = r.get("PLACEPOINTNAME") == null ? "门店" + placepointid : r.get("PLACEPOINTNAME").toString();
			Long sthouseid = lng(r.get("STHOUSEID"));
			if (sthouseid == null) {
				sthouseid = nextval(conn, "BMS_ST_STHOUSEID_SEQ");
				update(conn, "insert into bms_st_storehouse (sthouseid, sthouseno, sthousename, usestatus) values (?, ?, ?, 1)",
						sthouseid, "MD" + placepointid + "-" + sthouseid, name + "库房");
			}
			Long storageid = lng(r.get("STORAGEID"));
			if (storageid == null) {
				storageid = nextval(conn, "bms_st_def_seq");
				update(conn, "insert into bms_st_def (storageid, opcode, storageno, storagename, entryid, usestatus, autocrtflag)"
						+ " values (?, ?, ?, ?, ?, 1, 1)", storageid, "MD" + placepointid + "-" + storageid,
						"MD" + placepointid + "-" + storageid, name + "保管帐", r.get("ENTRYID"));
			}
			update(conn, "update gpcs_placepoint set sthouseid = ?, storageid = ? where seqid = ?", sthouseid, storageid,
					r.get("SEQID"));
		}
	}

	/**
	 * pf_beforedelete(placepointid): the store is being deleted; its storages and store houses go
	 * with it. Refused while one of its storages holds stock.
	 */
	public static void pfBeforedelete(Connection conn, Long placepointid) throws SQLException {
		for (Map<String, Object> r : rows(conn, "select seqid, sthouseid, storageid from gpcs_placepoint where placepointid = ?",
				placepointid)) {
			Long storageid = lng(r.get("STORAGEID"));
			checkNoStock(conn, placepointid, storageid);
			if (storageid != null) {
				update(conn, "delete from bms_st_def where storageid = ? and not exists (select 1 from gpcs_placepoint"
						+ " where storageid = ? and placepointid <> ?)", storageid, storageid, placepointid);
			}
			Long sthouseid = lng(r.get("STHOUSEID"));
			if (sthouseid != null) {
				update(conn, "delete from bms_st_storehouse where sthouseid = ? and not exists (select 1 from gpcs_placepoint"
						+ " where sthouseid = ? and placepointid <> ?)", sthouseid, sthouseid, placepointid);
			}
		}
	}

	/**
	 * pf_beforeupdate(placepointid, entryid): the store's storages follow its entry and name.
	 * Moving a storage that holds stock to another entry is refused.
	 */
	public static void pfBeforeupdate(Connection conn, Long placepointid, Long entryid) throws SQLException {
		for (Map<String, Object> r : rows(conn, "select p.storageid, p.placepointname, s.entryid from gpcs_placepoint p, bms_st_def s"
				+ " where p.placepointid = ? and s.storageid = p.storageid", placepointid)) {
			Long storageid = lng(r.get("STORAGEID"));
			Long old = lng(r.get("ENTRYID"));
			if (entryid != null && old != null && !entryid.equals(old)) {
				checkNoStock(conn, placepointid, storageid);
			}
			update(conn, "update bms_st_def set entryid = nvl(?, entryid), storagename = nvl(?, storagename) where storageid = ?",
					entryid, r.get("PLACEPOINTNAME") == null ? null : r.get("PLACEPOINTNAME") + "保管帐", storageid);
		}
	}

	private static void checkNoStock(Connection conn, Long placepointid, Long storageid) throws SQLException {
		if (storageid != null && dec(value(conn, "select sum(abs(goodsqty)) from bms_st_qty_lst where storageid = ?", storageid))
				.signum() != 0) {
			throw error("门店" + placepointid + "的保管帐" + storageid + "还有库存，不能删除或改变独立单元！");
		}
	}
}
