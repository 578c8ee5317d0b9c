/*
 * Builds rows for a pick order header by running one fixed multi-table Oracle query through the
 * EOTDao and mapping each result row onto a GenPickOrder. The query text sits in a static field
 * that every caller shares. setOtherWheres edits that field in place, so extra conditions must be
 * appended before executeQuery runs, and they stay in force for every later query. Each field
 * matches a selected column alias, which is how excuteSelect fills it.
 */
package com.meldavan.scm.tr.base.stout.pick.domain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;
import com.meldavan.platform.util.ObjectHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 用于生成拣货单主表数据
 * */
public class GenPickOrder extends BaseSQLDomain {
    private static final long serialVersionUID = 1L;

    /**
     * The inner joins keep only detail lines whose position, storehouse and pick-area rows all
     * exist and whose pick-area header has usestatus 1. The rfmanid subquery takes at most one
     * emf_rf_man row (rownum < 2) with pickup 1 whose posmatchcode pattern matches the position
     * number through LIKE.
     */
    private static String sql = "select "
            + "        b.iodtlid,"
            + "        a.storageid,"
            + "        nvl(e.pickareasid, -1) pickareasid,"
            + "        nvl(c.sthouseid, -1) sthouseid,"
            + "        nvl(d.goodsunitflag, -1) goodsunitflag,"
            + "        nvl((select x.rfmanid "
            + "             from emf_rf_man x "
            + "             where x.pickup = 1 "
            + "             and c.posno like x.posmatchcode "
            + "             and rownum < 2),-1 ) rfmanid,"
            + "        (select y.taskarea from emf_elabel_address y where y.posid = b.posid) taskarea,"
            + "        b.dtlgoodsqty,"
            + "        a.companyid,"
            + "        h.trid,"
            + "        h.translineid "
            + " from bms_st_io_dtl_tmp b, "
            + "      bms_storer_pos c, "
            + "      bms_st_io_doc_tmp a,"
            + "      bms_tr_dtl g,"
            + "      bms_tr_doc h,"
            + "      bms_st_storehouse d,"
            + "      bms_pick_areas_dtl e,"
            + "      bms_pick_areas_doc f"
            + " where a.inoutid = b.inoutid "
            + "   and b.posid = c.posid"
            + "   and c.sthouseid = d.sthouseid"
            + "   and d.sthouseid = e.sthouseid"
            + "   and e.pickareasid = f.pickareasid"
            + "   and f.usestatus = 1"
            + "   and a.trdtlid = g.trdtlid"
            + "   and g.trid = h.trid";



    /**
     * Appends the given SQL fragment to the shared query text, and leaves it unchanged when
     * ObjectHelper.isNULL accepts the argument. Calls add up, because nothing restores the base
     * text.
     */
    public static void setOtherWheres(String otherWheres) {
        if (!ObjectHelper.isNULL(otherWheres)) {
            // The base text already contains "where", so the fragment is joined with " and "; the
            // else branch runs only on text that lacks the word.
            if (sql.toLowerCase().contains("where")) {
                sql += " and " + otherWheres;
            } else {
                sql += " where " + otherWheres;
            }
        }
    }

    /**
     * Runs the current query text with params handed to the DAO and returns one GenPickOrder per
     * row; exceptions from the DAO are not caught here.
     */
    public static List<GenPickOrder> executeQuery(EOTDao dao, Map<String, Object> params) throws Exception {
        return dao.excuteSelect(sql, params, GenPickOrder.class);
    }

    private Long iodtlid;
    private Long storageid;
    /**
     * pickareasid, sthouseid, goodsunitflag and rfmanid come from nvl(..., -1) in the query, so a
     * missing value arrives as -1 rather than null.
     */
    private Long pickareasid;
    private Long sthouseid;
    private Long goodsunitflag;
    private Long rfmanid;
    /**
     * Filled by a scalar subquery on the row's position; it is null when no address row matches.
     */
    private String taskarea;
    private BigDecimal dtlgoodsqty;
    private Long companyid;
    private Long trid;
    private Long translineid;

    public Long getIodtlid() {
        return iodtlid;
    }

    public void setIodtlid(Long iodtlid) {
        this.iodtlid = iodtlid;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getPickareasid() {
        return pickareasid;
    }

    public void setPickareasid(Long pickareasid) {
        this.pickareasid = pickareasid;
    }

    public Long getSthouseid() {
        return sthouseid;
    }

    public void setSthouseid(Long sthouseid) {
        this.sthouseid = sthouseid;
    }

    public Long getGoodsunitflag() {
        return goodsunitflag;
    }

    public void setGoodsunitflag(Long goodsunitflag) {
        this.goodsunitflag = goodsunitflag;
    }

    public Long getRfmanid() {
        return rfmanid;
    }

    public void setRfmanid(Long rfmanid) {
        this.rfmanid = rfmanid;
    }

    public String getTaskarea() {
        return taskarea;
    }

    public void setTaskarea(String taskarea) {
        this.taskarea = taskarea;
    }

    public BigDecimal getDtlgoodsqty() {
        return dtlgoodsqty;
    }

    public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
        this.dtlgoodsqty = dtlgoodsqty;
    }

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getTrid() {
        return trid;
    }

    public void setTrid(Long trid) {
        this.trid = trid;
    }

    public Long getTranslineid() {
        return translineid;
    }

    public void setTranslineid(Long translineid) {
        this.translineid = translineid;
    }
}
