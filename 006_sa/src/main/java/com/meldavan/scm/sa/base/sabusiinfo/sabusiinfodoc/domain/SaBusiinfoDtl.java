/*
 * Maps one detail row of bms_sabusiinfo_dtl, a goods line that belongs to a SaBusiinfoDoc header
 * through its busiinfoid column. It stores goods, class, customer and entry ids and a memo. It
 * also carries a transient Goods object, whose fields the property lists read as dotted paths. It
 * has no child forms of its own.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_sabusiinfo_dtl")
public class SaBusiinfoDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key taken from bms_sabusiinfo_dtl_seq on persist, separate from the header's
     * sequence; leave it null on new rows.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sabusiinfo_dtl_seq")
    @SequenceGenerator(name = "bms_sabusiinfo_dtl_seq", sequenceName = "bms_sabusiinfo_dtl_seq")
    private Long busiinfodtlid;

    public Long getBusiinfodtlid() {
        return busiinfodtlid;
    }

    public void setBusiinfodtlid(Long busiinfodtlid) {
        this.busiinfodtlid = busiinfodtlid;
    }

    public SaBusiinfoDtl() {
        super();

    }

    /**
     * Starts the row with eotstatus EOTConstant.EOTSTATUS_NULL, and every column stays null.
     */
    public SaBusiinfoDtl(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);;
    }

    //商品资料
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    /**
     * goods is transient, so only goodsid is stored; the caller sets the Goods object, and it
     * supplies the goods.* paths in getAllProperties.
     */
    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    //备注
    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    //客户
    @Column(name = "CUSTOMID")
    private Long customid;

    public Long getCustomid() {
        return customid;
    }

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    //录单入口
    @Column(name = "ENTRYID")
    private Long entryid;

    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    //商品类别
    @Column(name = "CLASSID")
    private Long classid;

    public void setClassid(Long classid) {
        this.classid = classid;
    }

    public Long getClassid() {
        return this.classid;
    }

    //商品资料
    @Column(name = "GOODSID")
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    //业务主表id
    @Column(name = "BUSIINFOID")
    private Long busiinfoid;

    public void setBusiinfoid(Long busiinfoid) {
        this.busiinfoid = busiinfoid;
    }

    /**
     * Holds the header's busiinfoid; set it before saving, because nothing here fills it from a
     * SaBusiinfoDoc.
     */
    public Long getBusiinfoid() {
        return this.busiinfoid;
    }

    /**
     * A leaf form: getChildsID returns no ids, and this returns null for every formid.
     */
    public List<EOTEntity> getChildDataByFormId(String formid) {
        List list = null;
        return list;
    }

    public String[] getChildsID() {
        String[] childFormId = {};
        return childFormId;
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Mixes paths through goods, including the two-level goods.factory.factoryname, with the
     * stored columns.
     */
    public String[] getAllProperties() {
        return new String[]{
                "goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit", "goods.factory.factoryname", "memo", "classid", "goodsid", "busiinfoid", "busiinfodtlid", "customid", "entryid"};
    }





    /**
     * Adds wf_status, processinstanceid and eotstatus, and reads the goods id as goods.goodsid
     * instead of the goodsid column; customid and entryid are left out.
     */
    public  String[]  getllPropertiesNew() {
        return new String[]{

                "wf_status", "processinstanceid", "eotstatus","memo", "classid", "goods.goodsid", "goods.goodsname", "goods.opcode","busiinfoid","busiinfodtlid"

        };
    }

}
