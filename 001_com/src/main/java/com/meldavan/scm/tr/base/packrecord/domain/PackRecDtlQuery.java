/*
 * Search-criteria counterpart of PackRecDtl. For each entity property it holds a HighQuery built
 * with that property's Java type: Long for ids, String for text and BigDecimal for the quantity. A
 * query form can therefore keep one condition per field and pass the whole object along.
 * getAllProperties returns the same fourteen names in the same order as
 * PackRecDtl.getAllProperties, which keeps conditions and entity properties matched by name.
 */
package com.meldavan.scm.tr.base.packrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class PackRecDtlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * boxdtlid
     **/
    private HighQuery boxdtlid = new HighQuery(Long.class);

    /**
     * Every HighQuery field is created when the object is built, so getters return a ready
     * condition unless a setter is given null; a setter replaces the whole condition object rather
     * than its contents.
     */
    public void setBoxdtlid(HighQuery boxdtlid){
        this.boxdtlid=boxdtlid;
    }

    /**
     * boxdtlid is typed Long.class, the same type as the entity's identifier.
     */
    public HighQuery getBoxdtlid(){
        return boxdtlid;
    }
    /**
     * employeename 装箱人名称 
     **/
    private HighQuery employeename = new HighQuery(String.class);

    public void setEmployeename(HighQuery employeename){
        this.employeename=employeename;
    }

    public HighQuery getEmployeename(){
        return employeename;
    }
    /**
     * fac_factoryname 生产厂家  化油器厂
     **/
    private HighQuery fac_factoryname = new HighQuery(String.class);

    public void setFac_factoryname(HighQuery fac_factoryname){
        this.fac_factoryname=fac_factoryname;
    }

    public HighQuery getFac_factoryname(){
        return fac_factoryname;
    }
    /**
     * goodstype 规格型号  SK125F-3华
     **/
    private HighQuery goodstype = new HighQuery(String.class);

    public void setGoodstype(HighQuery goodstype){
        this.goodstype=goodstype;
    }

    public HighQuery getGoodstype(){
        return goodstype;
    }
    /**
     * goodsname 物品名称
     **/
    private HighQuery goodsname = new HighQuery(String.class);

    public void setGoodsname(HighQuery goodsname){
        this.goodsname=goodsname;
    }

    public HighQuery getGoodsname(){
        return goodsname;
    }
    /**
     * goodsid 物品 
     **/
    private HighQuery goodsid = new HighQuery(Long.class);

    /**
     * Like the other id conditions, goodsid uses Long.class, matching the Long field it filters in
     * PackRecDtl.
     */
    public void setGoodsid(HighQuery goodsid){
        this.goodsid=goodsid;
    }

    public HighQuery getGoodsid(){
        return goodsid;
    }
    /**
     * salesdtlid 明细id 
     **/
    private HighQuery salesdtlid = new HighQuery(Long.class);

    public void setSalesdtlid(HighQuery salesdtlid){
        this.salesdtlid=salesdtlid;
    }

    public HighQuery getSalesdtlid(){
        return salesdtlid;
    }
    /**
     * checkmanid 验货员id 
     **/
    private HighQuery checkmanid = new HighQuery(Long.class);

    public void setCheckmanid(HighQuery checkmanid){
        this.checkmanid=checkmanid;
    }

    public HighQuery getCheckmanid(){
        return checkmanid;
    }
    /**
     * posno 暂存区   
     **/
    private HighQuery posno = new HighQuery(String.class);

    public void setPosno(HighQuery posno){
        this.posno=posno;
    }

    public HighQuery getPosno(){
        return posno;
    }
    /**
     * lotno 批次
     **/
    private HighQuery lotno = new HighQuery(String.class);

    public void setLotno(HighQuery lotno){
        this.lotno=lotno;
    }

    public HighQuery getLotno(){
        return lotno;
    }
    /**
     * pickdocid 提货单
     **/
    private HighQuery pickdocid = new HighQuery(Long.class);

    public void setPickdocid(HighQuery pickdocid){
        this.pickdocid=pickdocid;
    }

    public HighQuery getPickdocid(){
        return pickdocid;
    }
    /**
     * dtlgoodsqty 装箱数量
     **/
    private HighQuery dtlgoodsqty = new HighQuery(BigDecimal.class);

    /**
     * The quantity condition is typed BigDecimal.class, matching the entity's BigDecimal quantity
     * field.
     */
    public void setDtlgoodsqty(HighQuery dtlgoodsqty){
        this.dtlgoodsqty=dtlgoodsqty;
    }

    public HighQuery getDtlgoodsqty(){
        return dtlgoodsqty;
    }
    /**
     * iodtlid 出货明细id
     **/
    private HighQuery iodtlid = new HighQuery(Long.class);

    public void setIodtlid(HighQuery iodtlid){
        this.iodtlid=iodtlid;
    }

    public HighQuery getIodtlid(){
        return iodtlid;
    }
    /**
     * boxdocid 箱单 
     **/
    private HighQuery boxdocid = new HighQuery(Long.class);

    public void setBoxdocid(HighQuery boxdocid){
        this.boxdocid=boxdocid;
    }

    public HighQuery getBoxdocid(){
        return boxdocid;
    }




    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Here boxdtlid is declared first but listed last, the same order PackRecDtl uses; renaming a
     * property in either class needs the same change in both lists.
     */
    @Override
    public String[] getAllProperties(){
        return new String[] { "employeename", "fac_factoryname", "goodstype", "goodsname", "goodsid", "salesdtlid", "checkmanid", "posno", "lotno", "pickdocid", "dtlgoodsqty", "iodtlid", "boxdocid", "boxdtlid" ,};
    }


}
