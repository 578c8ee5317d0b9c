/*
 * Maps one sales-order line to the bms_sa_con_dtl table and carries its quantities, prices,
 * totals, flags and memo fields. Each related record is held twice: as a persisted Long id column
 * (goodsid, goodsdtlid, priceid, timepriceid, invalidmanid, conid, agentid) and as a @Transient
 * object (goods, goodsDetail, priceType, timePriceType, invalidMan, salesOrder, agent). JPA never
 * saves or loads those objects, so only the ids reach the database, and the objects hold values
 * only when code sets them. getAllProperties publishes property paths, including dotted paths
 * through the transient objects. setParentEntity ties the line to its SalesOrder header.
 */
package com.meldavan.scm.sa.base.salesorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bms_sa_con_dtl")
public class SalesOrderDtl extends EOTEntity {
    /**
     * 序列化ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is null until the entity is persisted. It is then drawn from the bms_sa_con_dtl_seq
     * sequence through the named generator, while GenerationType.AUTO leaves the strategy to the
     * provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_con_dtl_seq")
    @SequenceGenerator(name = "bms_sa_con_dtl_seq", sequenceName = "bms_sa_con_dtl_seq")
    private Long condtlid;

    public Long getCondtlid() {
        return condtlid;
    }

    public void setCondtlid(Long condtlid) {
        this.condtlid = condtlid;
    }

    /**
     * JPA needs this no-argument constructor to build instances when it reads rows, so it must
     * stay.
     */
    public SalesOrderDtl() {

    }

    /**
     * The EOTDefObj argument is never read. The only effect is to set eotstatus to
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public SalesOrderDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Column(name = "HIGHPRICEFLAG")
    private Long highpriceflag;


    public Long getHighpriceflag() {
        return highpriceflag;
    }

    public void setHighpriceflag(Long highpriceflag) {
        this.highpriceflag = highpriceflag;
    }

    /**
     * The four values below, like the other amounts in this class, are stored exactly as they are
     * set. Nothing here works out a total from a price and a quantity.
     */
    @Column(name = "BASEPRICE")
    private BigDecimal baseprice;

    @Column(name = "TAXESUNITPRICE")
    private BigDecimal taxesunitprice;

    @Column(name = "BASE_TOTAL_LINE")
    private BigDecimal base_total_line;

    @Column(name = "TAXES_TOTAL_LINE")
    private BigDecimal taxes_total_line;

    public BigDecimal getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    public BigDecimal getTaxesunitprice() {
        return taxesunitprice;
    }

    public void setTaxesunitprice(BigDecimal taxesunitprice) {
        this.taxesunitprice = taxesunitprice;
    }

    public BigDecimal getBase_total_line() {
        return base_total_line;
    }

    public void setBase_total_line(BigDecimal base_total_line) {
        this.base_total_line = base_total_line;
    }

    public BigDecimal getTaxes_total_line() {
        return taxes_total_line;
    }

    public void setTaxes_total_line(BigDecimal taxes_total_line) {
        this.taxes_total_line = taxes_total_line;
    }

    /**
     * Returns the transient header reference that setParentEntity fills. It is not persisted, and
     * setting it does not change conid, the column that actually stores the link.
     */
    @Deprecated
    public SalesOrder getSalesOrder() {
        return salesOrder;
    }

    @Deprecated
    public void setSalesOrder(SalesOrder salesOrder) {
        this.salesOrder = salesOrder;
    }

    /**
     * Always returns 0, so every line compares equal to every other object, and a stable sort that
     * uses it keeps the lines in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Column(name = "plansaplaceqty")
    private BigDecimal plansaplaceqty;

    public BigDecimal getPlansaplaceqty() {
        return plansaplaceqty;
    }

    public void setPlansaplaceqty(BigDecimal plansaplaceqty) {
        this.plansaplaceqty = plansaplaceqty;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{"goods.opcode",
                "goods.goodsname",
                "goods.currencyname",
                "goods.goodstype",
                "goods.goodsunit",
                "goods.factory.factoryname",
                "goods.prodarea",
                "goodsDetail.packname",
                "goodsDetail.packsize",
                "unitprice",
                "oldunitprice",
                "discount",
                "total_line",
                "goodsuseunit",
                "goodsuseqty",
                "usepacksize",
                "goodsqty",
                "wholesaleprice",
                "resaleprice",
                "lotmemo",
                "timeprice",
                "timePriceType.pricename",
                "timePriceType.opcode",
                "customlastprice",
                "speciallotflag",
                "reqprintquflag",
                "dtlmemo",
                "invalidflag",
                "invalidMan.employeeName",
                "invalidtime",
                "agrcondtlid",
                "goods.goodsno",
                "accstqty",
                "saplaceqty",
                "lowerflag",
                "printno",
                "printline",
                "condtlid",
                "goods.goodsid",
                "goods.factory.factoryid",
                "goodsDetail.goodsdtlid",
                "priceType.priceid",
                "priceType.opcode",
                "priceType.pricename",
                "eotstatus",
                "timePriceType.priceid",
                "invalidMan.employeeId",
                "plansaplaceqty",
                "baseprice", "taxesunitprice", "base_total_line", "taxes_total_line"
                ,"highpriceflag",
                "erpbarcode",
                "agentid",
                "agent.agentname",
                "agent.agentopcode"
        };
    }

    /**
     * Always returns null, so this line offers no description text.
     */
    public String getDescription() {
        return null;
    }

    @Column(name = "ACCSTQTY")
    private BigDecimal accstqty; // 订购数量

    @Column(name = "DISCOUNT")
    private BigDecimal discount; // 当前折扣

    @Column(name = "RESALEPRICE")
    private BigDecimal resaleprice; // 参考零售价

    @Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice; // 参考批发价

    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line; // 合计

    @Column(name = "UNITPRICE")
    private BigDecimal unitprice; // 单价*数量

    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty; // 客户订购数量*数量

    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit; // 客户订购包装*数量

    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty; // 客户订购包装数量*数量

    @Column(name = "OLDUNITPRICE")
    private BigDecimal oldunitprice;// 原始售价*数量

    @Column(name = "AGRCONDTLID")
    private Long agrcondtlid; // 协议id*数量

    @Column(name = "AGREEMENTFLAG")
    private Long agreementflag;// 协议标志 1-支持 0-否

    @Column(name = "REQPRINTQUFLAG")
    private Long reqprintquflag; // 是否打印 0-不打印 1-打印

    @Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize; // 当前包装规格

    /*
     * 明细行状态。 1表示正常，2表示关闭，3表示终止，4表示作废。
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "CUSTOMLASTPRICE")
    private BigDecimal customlastprice; // 客户上次价格

    @Column(name = "SAPLACEQTY")
    private BigDecimal saplaceqty; // 已下采购申请数量

    @Column(name = "LOWERFLAG")
    private Long lowerflag; // 低于标准价的标志 null或0表示价格大于标准价。1表示低于标准价。

    @Column(name = "PRINTLINE")
    private Long printline; // 打印行号

    @Column(name = "PRINTNO")
    private String printno; // 打印单据章

    @Column(name = "LOTMEMO")
    private String lotmemo; // 批号附加说明

    @Column(name = "SPECIALLOTFLAG")
    private Long speciallotflag; // 是否特殊批号 0 否 1是

    @Column(name = "INVALIDTIME")
    private Date invalidtime; // 作废日期

    @Column(name = "INVALIDFLAG")
    private Long invalidflag; // 作废标志

    @Column(name = "DTLMEMO")
    private String dtlmemo;// 注释

    @Column(name = "ERPBARCODE")
    private String erpbarcode;
    /**
     * 时价类型关联价格ID
     */
    @Column
    private Long timepriceid;
    /**
     * agentid is the persisted link to the agent. The agent object below is filled separately and
     * is not written.
     */
    @Column
    private Long agentid;
    @Transient
    private Agent agent;
    /**
     * timePriceType and timepriceid are independent fields. Setting one never updates the other,
     * so a caller that changes the price type must also set the id, or the change is not saved.
     */
    @Transient
    private PriceType timePriceType;

    /**
     * 标准价格ID
     */
    @Column
    private Long priceid;
    @Transient
    private PriceType priceType;
    /**
     * 作废人ID
     */
    @Column
    private Long invalidmanid;
    @Transient
    private Employee invalidMan;
    /**
     * 用于存在关联订单设置关联ID，否则为空
     */
    @Column
    private Long conid;
    /**
     * salesOrder is set by setParentEntity, but conid is not. A line attached to a new header
     * therefore keeps whatever conid it had until something sets it.
     */
    @Transient
    private SalesOrder salesOrder;
    /**
     * 包装规格ID
     */
    @Column
    private Long goodsdtlid;
    @Transient
    private GoodsDetail goodsDetail;

    /**
     * 商品ID
     */
    @Column
    private Long goodsid;
    /**
     * This goods object feeds the goods.* entries in getAllProperties. Only goodsid is persisted.
     */
    @Transient
    private Goods goods;

    // -------------以下是关联属性---------------------------------------
    public Long getTimepriceid() {
        return timepriceid;
    }

    public void setTimepriceid(Long timepriceid) {
        this.timepriceid = timepriceid;
    }

    public Long getPriceid() {
        return priceid;
    }

    public void setPriceid(Long priceid) {
        this.priceid = priceid;
    }

    public Long getInvalidmanid() {
        return invalidmanid;
    }

    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }

    public Long getConid() {
        return conid;
    }

    public void setConid(Long conid) {
        this.conid = conid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public String getErpbarcode() {
        return erpbarcode;
    }

    public void setErpbarcode(String erpbarcode) {
        this.erpbarcode = erpbarcode;
    }

    /**
     * Unlike the other getters, this one replaces a null quantity with BigDecimal.ZERO and stores
     * it back in the field. For example, a new line with no quantity returns 0 on the first read,
     * and from then on the entity really holds 0 rather than null, which a later save writes to
     * ACCSTQTY.
     */
    public BigDecimal getAccstqty() {
        if (this.accstqty == null) {
            this.accstqty = BigDecimal.ZERO;
        }
        return accstqty;
    }

    public void setAccstqty(BigDecimal accstqty) {
        this.accstqty = accstqty;
    }

    public BigDecimal getTimeprice() {
        return timeprice;
    }

    public void setTimeprice(BigDecimal timeprice) {
        this.timeprice = timeprice;
    }

    /**
     * The field sits after its accessors. Its position makes no difference to the mapping, because
     * JPA finds annotated fields wherever they are declared.
     */
    @Column(name = "TIMEPRICE")
    private BigDecimal timeprice;// 时价*数量

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }

    public BigDecimal getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(BigDecimal wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getGoodsuseqty() {
        return goodsuseqty;
    }

    public void setGoodsuseqty(BigDecimal goodsuseqty) {
        this.goodsuseqty = goodsuseqty;
    }

    public String getGoodsuseunit() {
        return goodsuseunit;
    }

    public void setGoodsuseunit(String goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * Returns the transient price-type object, not the stored priceid. A newly loaded line gives
     * null here unless something has set it.
     */
    @Deprecated
    public PriceType getPriceType() {
        return this.priceType;
    }

    @Deprecated
    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public BigDecimal getOldunitprice() {
        return oldunitprice;
    }

    public void setOldunitprice(BigDecimal oldunitprice) {
        this.oldunitprice = oldunitprice;
    }

    public Long getAgrcondtlid() {
        return agrcondtlid;
    }

    public void setAgrcondtlid(Long agrcondtlid) {
        this.agrcondtlid = agrcondtlid;
    }

    public Long getAgreementflag() {
        return agreementflag;
    }

    public void setAgreementflag(Long agreementflag) {
        this.agreementflag = agreementflag;
    }

    public Long getReqprintquflag() {
        return reqprintquflag;
    }

    public void setReqprintquflag(Long reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so that the value lands in this class's own USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public BigDecimal getCustomlastprice() {
        return customlastprice;
    }

    public void setCustomlastprice(BigDecimal customlastprice) {
        this.customlastprice = customlastprice;
    }

    public BigDecimal getSaplaceqty() {
        return saplaceqty;
    }

    public void setSaplaceqty(BigDecimal saplaceqty) {
        this.saplaceqty = saplaceqty;
    }

    public Long getLowerflag() {
        return lowerflag;
    }

    public void setLowerflag(Long lowerflag) {
        this.lowerflag = lowerflag;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public String getLotmemo() {
        return lotmemo;
    }

    public void setLotmemo(String lotmemo) {
        this.lotmemo = lotmemo;
    }

    public Long getSpeciallotflag() {
        return speciallotflag;
    }

    public void setSpeciallotflag(Long speciallotflag) {
        this.speciallotflag = speciallotflag;
    }

    public Date getInvalidtime() {
        return invalidtime;
    }

    public void setInvalidtime(Date invalidtime) {
        this.invalidtime = invalidtime;
    }

    /**
     * Like the other deprecated relation accessors, this reads only the transient field. The
     * persisted counterpart is invalidmanid.
     */
    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }

    @Deprecated
    public void setInvalidMan(Employee invalidMan) {
        this.invalidMan = invalidMan;
    }

    public Long getInvalidflag() {
        return invalidflag;
    }

    public void setInvalidflag(Long invalidflag) {
        this.invalidflag = invalidflag;
    }

    public String getDtlmemo() {
        return dtlmemo;
    }

    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public PriceType getTimePriceType() {
        return timePriceType;
    }

    @Deprecated
    public void setTimePriceType(PriceType timePriceType) {
        this.timePriceType = timePriceType;
    }

    /**
     * Returns a new one-element array on every call, naming salesOrderDeliveryDetail as the only
     * child of a line.
     */
    public String[] getChildsID() {
        return new String[]{"salesOrderDeliveryDetail"};
    }

    /**
     * The cast runs before super, so a parent that is not a SalesOrder throws ClassCastException
     * and the base-class link is left unchanged. A null parent passes the cast and clears both
     * references. conid is not touched in either case.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        this.setSalesOrder((SalesOrder) parentEntity);
        super.setParentEntity(parentEntity);
    }

    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    /**
     * Unlike the other relation accessors, the agent getter and setter are not deprecated. They
     * still hold only the transient object, and agentid is what is persisted.
     */
    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

}
