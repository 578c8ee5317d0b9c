/*
 * Maps one goods record to table BD_GOODS as a JPA entity. It holds descriptive columns, the ids
 * of the people who entered and confirmed the record with their dates, a usage status, an entry id
 * and an op code. The key is drawn from sequence BD_GOODS_seq when the record is first saved.
 * Through the EOTEntity overrides it tells the platform which property names it exposes. It also
 * reports that it has no child data, and every instance compares equal to every other.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BD_GOODS")
public class SuGoods extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * The named generator points AUTO generation at sequence BD_GOODS_seq, so goodsid stays null
     * until the entity is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BD_GOODS_seq")
    @SequenceGenerator(name = "BD_GOODS_seq", sequenceName = "BD_GOODS_seq")
    private Long goodsid;
    @Column(name = "GOODSNAME")
    private String goodsname;
    @Column(name = "GOODSTYPE")
    private String goodstype;
    /**
     * The column, field and accessor names all use the spelling medicinetye, as do both property
     * lists and SuGoodsQuery; renaming one means renaming them all.
     */
    @Column(name = "MEDICINETYE")
    private String medicinetye;
    @Column(name = "PACKNAME")
    private String packname;
    @Column(name = "MATERIAL")
    private String material;
    @Column(name = "FACTORYCODE")
    private String factorycode;
    @Column(name = "FACTORYNAME")
    private String factoryname;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    /**
     * entryid holds the entry's id as a plain Long; getllPropertiesNew refers to entry.entryid and
     * entry.entryname, which this class does not declare.
     */
    @Column(name = "ENTRYID")
    private Long entryid;
    @Column(name = "GOODSOPCODE")
    private String goodsopcode;

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public SuGoods() {
    }

    /**
     * The eotDefObj argument is ignored; this constructor only sets eotstatus to EOTSTATUS_NULL,
     * which the no-arg constructor used by Hibernate when loading does not do.
     */
    public SuGoods(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsname() {
        return this.goodsname;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getGoodstype() {
        return this.goodstype;
    }

    public void setMedicinetye(String medicinetye) {
        this.medicinetye = medicinetye;
    }

    public String getMedicinetye() {
        return this.medicinetye;
    }

    public void setPackname(String packname) {
        this.packname = packname;
    }

    public String getPackname() {
        return this.packname;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterial() {
        return this.material;
    }

    public void setFactorycode(String factorycode) {
        this.factorycode = factorycode;
    }

    public String getFactorycode() {
        return this.factorycode;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public String getFactoryname() {
        return this.factoryname;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return this.credate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid() {
        return this.confirmmanid;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return this.confirmdate;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }

    public String getGoodsopcode() {
        return this.goodsopcode;
    }

    public void setGoodsopcode(String goodsopcode) {
        this.goodsopcode = goodsopcode;
    }

    /**
     * Returns null for every form id; together with the empty array from getChildsID this reports
     * that the entity has no child records.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    public String getDescription() {
        return null;
    }

    /**
     * Returns 0 for any argument, so all instances compare equal and a stable sort leaves lists in
     * their incoming order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{"goodsname", "goodstype", "medicinetye", "packname", "material", "factorycode",
                "factoryname", "inputmanid", "credate", "memo", "usestatus", "confirmmanid", "confirmdate",
                "entryid", "goodsid", "goodsopcode"};
    }

    /**
     * Unlike getAllProperties, lists dotted paths such as inputMan.employeeName and goods.opcode
     * and the names eotstatus, processinstanceid and wf_status, none of which this class declares.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"goodsname", "goodstype", "medicinetye", "packname", "material", "factorycode",
                "factoryname", "inputMan.employeeId", "inputMan.employeeName", "credate", "memo",
                "usestatus", "confirmMan.employeeId", "confirmMan.employeeName", "confirmdate", "eotstatus",
                "processinstanceid", "wf_status", "entry.entryname", "entry.entryid", "goods.goodsid", "goods.goodsname",
                "goods.opcode"};
    }
}
