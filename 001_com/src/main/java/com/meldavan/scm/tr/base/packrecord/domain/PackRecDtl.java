/*
 * JPA entity read and written through bms_boxup_view, with its id boxdtlid drawn from the
 * bms_boxup_view_seq sequence. Every other column maps one-to-one onto a field with a plain getter
 * and setter. The EOTEntity hooks describe it to the platform: getAllProperties and
 * getllPropertiesNew list property names and paths, and getChildsID declares no child forms.
 * boxdocid is a plain Long column, not a JPA relation, so reaching the PackRecord header with that
 * key needs a separate lookup such as PackRecordDao.findById.
 */
package com.meldavan.scm.tr.base.packrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The table and sequence names are fixed in annotations, so pointing the entity at another
 * database object means changing them here.
 */
@Entity
@Table(name = "bms_boxup_view")
public class PackRecDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /*
     *boxdtlid
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="bms_boxup_view_seq")
    @SequenceGenerator(name="bms_boxup_view_seq",sequenceName="bms_boxup_view_seq")
    private Long boxdtlid ;

    /**
     * Identifier: leave it null on new objects, and Hibernate fills it from bms_boxup_view_seq
     * when the object is saved.
     */
    public Long getBoxdtlid(){
        return boxdtlid;
    }

    public void setBoxdtlid(Long boxdtlid){
        this.boxdtlid = boxdtlid;
    }

    /**
     * JPA needs a no-argument constructor to create instances when rows are loaded.
     */
    public PackRecDtl(){}

    /**
     * The EOTDefObj argument is not read; the constructor only marks the new object with
     * EOTConstant.EOTSTATUS_NULL.
     */
    public PackRecDtl(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * employeename 装箱人名称 
     **/
    @Column(name = "EMPLOYEENAME")
    private String employeename;

    /**
     * fac_factoryname 生产厂家  化油器厂
     **/
    @Column(name = "FAC_FACTORYNAME")
    private String fac_factoryname;

    /**
     * goodstype 规格型号  SK125F-3华
     **/
    @Column(name = "GOODSTYPE")
    private String goodstype;

    /**
     * goodsname 物品名称
     **/
    @Column(name = "GOODSNAME")
    private String goodsname;

    /**
     * goodsid 物品 
     **/
    @Column(name = "GOODSID")
    private Long goodsid;

    /**
     * salesdtlid 明细id 
     **/
    @Column(name = "SALESDTLID")
    private Long salesdtlid;

    /**
     * checkmanid 验货员id 
     **/
    @Column(name = "CHECKMANID")
    private Long checkmanid;

    /**
     * posno 暂存区   
     **/
    @Column(name = "POSNO")
    private String posno;

    /**
     * lotno 批次
     **/
    @Column(name = "LOTNO")
    private String lotno;

    /**
     * pickdocid 提货单
     **/
    @Column(name = "PICKDOCID")
    private Long pickdocid;

    /**
     * dtlgoodsqty 装箱数量
     **/
    @Column(name = "DTLGOODSQTY")
    private BigDecimal dtlgoodsqty;

    /**
     * iodtlid 出货明细id
     **/
    @Column(name = "IODTLID")
    private Long iodtlid;

    /**
     * boxdocid 箱单 
     **/
    @Column(name = "BOXDOCID")
    private Long boxdocid;


    public void setEmployeename(String employeename){
        this.employeename=employeename;
    }

    public String getEmployeename(){
        return this.employeename;
    }
    public void setFac_factoryname(String fac_factoryname){
        this.fac_factoryname=fac_factoryname;
    }

    public String getFac_factoryname(){
        return this.fac_factoryname;
    }
    public void setGoodstype(String goodstype){
        this.goodstype=goodstype;
    }

    public String getGoodstype(){
        return this.goodstype;
    }
    public void setGoodsname(String goodsname){
        this.goodsname=goodsname;
    }

    public String getGoodsname(){
        return this.goodsname;
    }
    /**
     * goodsid, salesdtlid, checkmanid, pickdocid, iodtlid and boxdocid are plain Long key values
     * with no mapped relation, so setting them never loads or checks the rows they name.
     */
    public void setGoodsid(Long goodsid){
        this.goodsid=goodsid;
    }

    public Long getGoodsid(){
        return this.goodsid;
    }
    public void setSalesdtlid(Long salesdtlid){
        this.salesdtlid=salesdtlid;
    }

    public Long getSalesdtlid(){
        return this.salesdtlid;
    }
    public void setCheckmanid(Long checkmanid){
        this.checkmanid=checkmanid;
    }

    public Long getCheckmanid(){
        return this.checkmanid;
    }
    public void setPosno(String posno){
        this.posno=posno;
    }

    public String getPosno(){
        return this.posno;
    }
    public void setLotno(String lotno){
        this.lotno=lotno;
    }

    public String getLotno(){
        return this.lotno;
    }
    public void setPickdocid(Long pickdocid){
        this.pickdocid=pickdocid;
    }

    public Long getPickdocid(){
        return this.pickdocid;
    }
    /**
     * The quantity is a BigDecimal, so decimal amounts keep exact values instead of floating-point
     * approximations; null is allowed because the field is an object type.
     */
    public void setDtlgoodsqty(BigDecimal dtlgoodsqty){
        this.dtlgoodsqty=dtlgoodsqty;
    }

    public BigDecimal getDtlgoodsqty(){
        return this.dtlgoodsqty;
    }
    public void setIodtlid(Long iodtlid){
        this.iodtlid=iodtlid;
    }

    public Long getIodtlid(){
        return this.iodtlid;
    }
    public void setBoxdocid(Long boxdocid){
        this.boxdocid=boxdocid;
    }

    public Long getBoxdocid(){
        return this.boxdocid;
    }



    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * An empty array means this entity declares no child forms, so callers that loop over it do
     * nothing.
     */
    public String[] getChildsID() {
        return new String[0];
    }

    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Fourteen entries: the thirteen columns plus the id boxdtlid at the end. They are Java field
     * names, not column names, for example fac_factoryname rather than FAC_FACTORYNAME; the
     * trailing comma adds no element.
     */
    @Override
    public String[] getAllProperties(){
        return new String[] { "employeename", "fac_factoryname", "goodstype", "goodsname", "goodsid", "salesdtlid", "checkmanid", "posno", "lotno", "pickdocid", "dtlgoodsqty", "iodtlid", "boxdocid", "boxdtlid" ,};
    }


    /**
     * Seventeen entries: goodsid and checkmanid are replaced by the dotted paths goods.* and
     * checkMan.*, yet this class declares no goods or checkMan member.
     */
    public String[] getllPropertiesNew(){
        return new String[]{ "employeename", "fac_factoryname", "goodstype", "goodsname", "goods.goodsid", "goods.goodsname", "goods.opcode", "salesdtlid", "checkMan.employeeId", "checkMan.employeeName", "posno", "lotno", "pickdocid", "dtlgoodsqty", "iodtlid", "boxdocid", "boxdtlid" ,};
    }


}
