/*
 * Maps one sample registration record (来样登记单) onto table gsp_chkshp_kind, with its key checkid
 * drawn from sequence gsp_chkshp_kind_seq. Sample category, lot, inspector and goods each appear
 * twice: as a @Transient object reference, which JPA neither saves nor loads, and as a plain Long
 * column (entryid, lotid, checkmanid, goodsid), which is what is actually stored. The object
 * accessors carry @Deprecated in favour of the id accessors. getAllProperties still names dotted
 * paths through those objects, so those paths only carry values once the objects have been set.
 */
package com.meldavan.scm.gsp.base.samcheckregist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 来样登记单实体类
 */
@Entity
@Table(name = "gsp_chkshp_kind")
public class SamCheckRegist extends EOTEntity {

    private static final long serialVersionUID = 1L;

    // 来样登记单ID(主键)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_chkshp_kind_seq")
    @SequenceGenerator(name = "gsp_chkshp_kind_seq", sequenceName = "gsp_chkshp_kind_seq")
    private Long checkid;

    @Transient
    // 样品类别
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    // 打印后的行数
    @Column(name = "PRINTLINE")
    private Long printline;

    // 打印单据的单号
    @Column(name = "PRINTNO")
    private String printno;

    // 来源单据类型
    @Column(name = "SOURCETABLE")
    private Long sourcetable;

    // 来源单据id
    @Column(name = "SOURCEID")
    private Long sourceid;

    // 企业限定批号
    @Column(name = "LOTNO")
    private String lotno;

    /**
     * Follows the same pattern as entry: the object is unmapped and the stored value is lotid. The
     * lotno column above is a separate string, independent of lotNumber.lotno.
     */
    @Transient
    // 批次编号
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID")
    private LotNumber lotNumber;

    // 生产厂商名称
    @Column(name = "FACTORYNAME")
    private String factoryname;

    // 商品规格
    @Column(name = "GOODSUNIT")
    private String goodsunit;

    // 商品型号
    @Column(name = "GOODSTYPE")
    private String goodstype;

    // 器材编码
    @Column(name = "OPCODE")
    private String opcode;

    // 标准名称
    @Column(name = "GOODSNAME")
    private String goodsname;

    /**
     * This inspector reference is unmapped, and the stored id is checkmanid. The join names
     * employeeId as the referenced column on the employee side.
     */
    @Transient
    // 商品检验人
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
    private Employee checkMan;

    // 检验日期
    @Column(name = "REPORTDATE")
    private Date reportdate;

    // 单据编号
    @Column(name = "CHECKDOCNO")
    private String checkdocno;

    // 检验结果
    @Column(name = "CHECKRESULT")
    private String checkresult;

    // 检验项目
    @Column(name = "CHECKPROJECT")
    private Long checkproject;

    // 检验依据
    @Column(name = "CHECKRESOURCE")
    private String checkresource;

    // 登记日期
    @Column(name = "RECDATE")
    private Date recdate;

    /**
     * This goods reference is unmapped, and the stored id is goodsid. The goods text columns above
     * (factoryname, goodsunit, goodstype, goodsname) are separate stored copies that nothing here
     * fills from this object.
     */
    @Transient
    // 商品
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    // 样品类别ID
    @Column
    private Long entryid;

    // 批次编号ID
    @Column
    private Long lotid;

    // 商品检验人ID
    @Column
    private Long checkmanid;

    // 商品ID
    @Column
    private Long goodsid;

    /**
     * Stays null until the sequence generator assigns a value when the record is first persisted.
     */
    public Long getCheckid() {
        return checkid;
    }

    public void setCheckid(final Long checkid) {
        this.checkid = checkid;
    }

    /**
     * 标准构造函数
     */
    public SamCheckRegist() {
    }

    /**
     * Ignores eotDefObj entirely and only sets eotstatus to EOTSTATUS_NULL. Every other field,
     * including checkid, stays null.
     */
    public SamCheckRegist(final EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * Deprecated like the other object accessors; getEntryid reads the stored column instead.
     */
    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(final Entry entryProperty) {
        entry = entryProperty;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(final Long printlineProperty) {
        printline = printlineProperty;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(final String printnoProperty) {
        printno = printnoProperty;
    }

    public Long getSourcetable() {
        return sourcetable;
    }

    public void setSourcetable(final Long sourcetableProperty) {
        sourcetable = sourcetableProperty;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public void setSourceid(final Long sourceidProperty) {
        sourceid = sourceidProperty;
    }

    public String getLotno() {
        return lotno;
    }

    public void setLotno(final String lotnoProperty) {
        lotno = lotnoProperty;
    }

    /**
     * Deprecated; getLotid holds the stored value, and lotno is a separate string.
     */
    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(final LotNumber lotNumberProperty) {
        lotNumber = lotNumberProperty;
    }

    public String getFactoryname() {
        return factoryname;
    }

    public void setFactoryname(final String factorynameProperty) {
        factoryname = factorynameProperty;
    }

    public String getGoodsunit() {
        return goodsunit;
    }

    public void setGoodsunit(final String goodsunitProperty) {
        goodsunit = goodsunitProperty;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(final String goodstypeProperty) {
        goodstype = goodstypeProperty;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setOpcode(final String opcodeProperty) {
        opcode = opcodeProperty;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(final String goodsnameProperty) {
        goodsname = goodsnameProperty;
    }

    /**
     * Deprecated; getCheckmanid holds the stored inspector id.
     */
    @Deprecated
    public Employee getCheckMan() {
        return checkMan;
    }

    @Deprecated
    public void setCheckMan(final Employee checkManProperty) {
        checkMan = checkManProperty;
    }

    public Date getReportdate() {
        return reportdate;
    }

    public void setReportdate(final Date reportdateProperty) {
        reportdate = reportdateProperty;
    }

    public String getCheckdocno() {
        return checkdocno;
    }

    public void setCheckdocno(final String checkdocnoProperty) {
        checkdocno = checkdocnoProperty;
    }

    public String getCheckresult() {
        return checkresult;
    }

    public void setCheckresult(final String checkresultProperty) {
        checkresult = checkresultProperty;
    }

    public Long getCheckproject() {
        return checkproject;
    }

    public void setCheckproject(final Long checkprojectProperty) {
        checkproject = checkprojectProperty;
    }

    public String getCheckresource() {
        return checkresource;
    }

    public void setCheckresource(final String checkresourceProperty) {
        checkresource = checkresourceProperty;
    }

    public Date getRecdate() {
        return recdate;
    }

    public void setRecdate(final Date recdateProperty) {
        recdate = recdateProperty;
    }

    /**
     * Deprecated; getGoodsid holds the stored goods id.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(final Goods goodsProperty) {
        goods = goodsProperty;
    }

    /**
     * Returns 0 for any argument, so every pair of records compares as equal. A stable sort using
     * it keeps the input order.
     */
    public int compareTo(final Object obj) {
        return 0;
    }

    /**
     * Plain names read this class's own fields, while dotted names walk the transient objects. For
     * example, goods.goodsname reaches the Goods object's name rather than this class's goodsname
     * column, and lotno and lotNumber.lotno sit side by side as distinct values. The four stored
     * id columns are not listed by their own names; their values come through entry.entryid,
     * lotNumber.lotid, checkMan.employeeId and goods.goodsid, which are empty unless the objects
     * were set.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "entry.entryname",
                "entry.entryid",
                "printline",
                "printno",
                "sourcetable",
                "sourceid",
                "lotno",
                "goods.factory.factoryname",
                "goods.goodsunit",
                "goods.goodstype",
                "opcode",
                "goods.goodsname",
                "checkMan.employeeId",// 商品检验人
                "checkMan.employeeName",// 商品检验人
                "reportdate",
                "checkdocno",
                "checkresult",
                "checkproject",
                "checkresource",
                "recdate",
                "lotNumber.lotid",
                "lotNumber.lotno",// 批次编号
                "goods.goodsid",// 商品
                "goods.prodarea", // 生产产地
                "eotstatus",
                "checkid"
        };
    }

    /**
     * Always returns null, so this record supplies no description text.
     */
    public String getDescription() {
        return null;
    }

    /**
     * @param entryid the entryid to set
     */
    public void setEntryid(final Long entryid) {
        // Changes only the stored column; the entry object and the entry.entryid path keep their
        // previous value.
        this.entryid = entryid;
    }

    /**
     * @return the entryid
     */
    public Long getEntryid() {
        return entryid;
    }

    /**
     * @param lotid the lotid to set
     */
    public void setLotid(final Long lotid) {
        this.lotid = lotid;
    }

    /**
     * @return the lotid
     */
    public Long getLotid() {
        return lotid;
    }

    /**
     * @param checkmanid the checkmanid to set
     */
    public void setCheckmanid(final Long checkmanid) {
        this.checkmanid = checkmanid;
    }

    /**
     * @return the checkmanid
     */
    public Long getCheckmanid() {
        return checkmanid;
    }

    /**
     * @param goodsid the goodsid to set
     */
    public void setGoodsid(final Long goodsid) {
        // Changes only the stored column; getGoods and the goods.goodsid path are unaffected.
        this.goodsid = goodsid;
    }

    /**
     * @return the goodsid
     */
    public Long getGoodsid() {
        return goodsid;
    }

}
