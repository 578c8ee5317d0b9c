/*
 * Holds the search criteria for new-goods price-inquiry records, one HighQuery per searchable
 * property, and is not itself a mapped entity. Each HighQuery is built with the Java type of the
 * value it compares, and some also with a dotted path that points the criterion at a property of
 * the linked factory or input employee instead of a plain column. getAllProperties names the
 * criteria the query exposes.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class NewgoodsQuerypriceQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    private HighQuery seqid = new HighQuery(Long.class);
    private HighQuery goodsid = new HighQuery(Long.class);
    private HighQuery opcode = new HighQuery(String.class);
    /**
     * The second argument redirects the criterion to factory.factoryid, so matching goes through
     * the linked factory object rather than a column of this query's own name.
     */
    private HighQuery factoryid = new HighQuery(Long.class, "factory.factoryid");
    /**
     * Targets the input employee's id through the path inputMan.employeeId.
     */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
    private HighQuery factoryname = new HighQuery(String.class, "factory.factoryname");
    private HighQuery usestatus = new HighQuery(String.class);
    private HighQuery credate = new HighQuery(Date.class);


    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getFactoryname() {
        return factoryname;
    }

    public void setFactoryname(HighQuery factoryname) {
        this.factoryname = factoryname;
    }

    public HighQuery getSeqid() {
        return seqid;
    }

    public void setSeqid(HighQuery seqid) {
        this.seqid = seqid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getOpcode() {
        return opcode;
    }

    public void setOpcode(HighQuery opcode) {
        this.opcode = opcode;
    }

    public HighQuery getFactoryid() {
        return factoryid;
    }

    public void setFactoryid(HighQuery factoryid) {
        this.factoryid = factoryid;
    }

    /**
     * All instances compare as equal, so this gives no ordering.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The listed names are property names, which need not match the set of HighQuery fields
     * declared above.
     */
    @Override
    public String[] getAllProperties() {

        return new String[]{
                "inputmanid",
                "credate",
                "goodsid",
                "usestatus",
                "factoryid",
                "factoryname",
                "goodscomfrom",
                "seqid"
        };

    }

    public String getDescription() {
        return null;
    }

}
