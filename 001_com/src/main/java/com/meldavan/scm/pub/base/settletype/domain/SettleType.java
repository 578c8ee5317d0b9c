/*
 * Maps one row of pub_settletype_ddl: a sequence-generated Long id, the settletype and
 * settleopcode strings, and four Long flag columns, each with a plain getter and setter. The flags
 * are Long objects, so a flag that was never set reads as null rather than zero. getAllProperties
 * names all seven properties. getllPropertiesNew names the same first five and leaves out
 * autorecflag and settleopcode.
 */
package com.meldavan.scm.pub.base.settletype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @description 结算方式实体
 *
 */
@Entity
@Table(name = "pub_settletype_ddl")
public class SettleType extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * AUTO generation with the named generator takes ids from pub_settletype_ddl_seq, and the id
     * stays null until the entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_settletype_ddl_seq")
    @SequenceGenerator(name = "pub_settletype_ddl_seq", sequenceName = "pub_settletype_ddl_seq")
    private Long settletypeid;
    /**
     * 结算方式
     */
    @Column(name = "SETTLETYPE")
    private String settletype;
    /**
     * 结算op码
     */
    @Column(name = "SETTLEOPCODE")
    private String settleopcode;
    /**
     * 是否参与结算
     */
    @Column(name = "SETTLEFLAG")
    private Long settleflag;
    /**
     * 是否现金方式
     */
    @Column(name = "CASHFLAG")
    private Long cashflag;
    /**
     * 是否可用于结算单元
     */
    @Column(name = "USEFORSU")
    private Long useforsu;
    /**
     * 自动接收标志
     */
    @Column(name = "AUTORECFLAG")
    private Long autorecflag;

    public Long getSettletypeid() {
        return settletypeid;
    }

    public void setSettletypeid(Long settletypeid) {
        this.settletypeid = settletypeid;
    }

    // Constructors

    /** default constructor */
    public SettleType() {
    }

    /** minimal constructor */
    public SettleType(Long settletypeid) {
        this.settletypeid = settletypeid;
    }

    /**
     * This constructor only sets the status to EOTConstant.EOTSTATUS_NULL, leaving the id and
     * every column null.
     */
    public SettleType(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    // Property accessors

    public Long getAutorecflag() {
        return autorecflag;
    }

    public void setAutorecflag(Long autorecflag) {
        this.autorecflag = autorecflag;
    }

    public String getSettleopcode() {
        return this.settleopcode;
    }

    public void setSettleopcode(String settleopcode) {
        this.settleopcode = settleopcode;
    }

    public String getSettletype() {
        return this.settletype;
    }

    public void setSettletype(String settletype) {
        this.settletype = settletype;
    }

    public Long getSettleflag() {
        return this.settleflag;
    }

    public void setSettleflag(Long settleflag) {
        this.settleflag = settleflag;
    }

    /**
     * It always returns 0, so any ordering through compareTo treats every pair as equal, and a
     * stable sort keeps the existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    public Long getCashflag() {
        return cashflag;
    }

    public void setCashflag(Long cashflag) {
        this.cashflag = cashflag;
    }

    /**
     * It returns null for every instance.
     */
    public String getDescription() {
        return null;
    }

    public Long getUseforsu() {
        return useforsu;
    }

    public void setUseforsu(Long useforsu) {
        this.useforsu = useforsu;
    }

    @Override
    public String[] getAllProperties() {
        // This order differs from the field order: settletypeid comes fifth, after useforsu, and
        // settleopcode comes last.
        return new String[]{"settletype", "settleflag", "cashflag", "useforsu",
                "settletypeid", "autorecflag", "settleopcode"};
    }

    /**
     * The list keeps the same order as the first five names of getAllProperties.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"settletype", "settleflag", "cashflag", "useforsu",
                "settletypeid"};
    }


}
