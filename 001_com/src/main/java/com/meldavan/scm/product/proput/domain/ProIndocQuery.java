/*
 * Holds search conditions for inbound documents: each searchable ProIndoc column gets a HighQuery
 * built with that column's Java value type (Long, Date or BigDecimal). Every condition field is
 * created by its initializer, so getters never return null unless a setter has stored null.
 * getAllProperties lists the condition names in the same spelling as ProIndoc's properties, so
 * renaming a column means changing both classes.
 */
package com.meldavan.scm.product.proput.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 简单查询用Entity对象 
 * 
 */

public class ProIndocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
    /**
     * Field initializers run before this empty body, so each new instance already has one fresh
     * HighQuery per property.
     */
    public ProIndocQuery() {

	}
    /**
     *入库单号
     */
    private HighQuery putid = new HighQuery(Long.class);

    /**
     * Replaces the whole condition object, not just its contents. Passing null makes getPutid
     * return null, which the other fields never do on their own.
     */
    public void setPutid(HighQuery putid) {
        this.putid = putid;
    }

    public HighQuery getPutid() {
        return this.putid;
    }
    /**
     *入库单据日期
     */
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }
    /**
     *单据类型
     */
    private HighQuery intypeid = new HighQuery(Long.class);

    public void setIntypeid(HighQuery intypeid) {
        this.intypeid = intypeid;
    }

    public HighQuery getIntypeid() {
        return this.intypeid;
    }
    /**
     *合格率类型
     */
    private HighQuery goodstypeid = new HighQuery(Long.class);

    public void setGoodstypeid(HighQuery goodstypeid) {
        this.goodstypeid = goodstypeid;
    }

    public HighQuery getGoodstypeid() {
        return this.goodstypeid;
    }
    /**
     *加工车间ID
     */
    private HighQuery proshopid = new HighQuery(Long.class);

    public void setProshopid(HighQuery proshopid) {
        this.proshopid = proshopid;
    }

    public HighQuery getProshopid() {
        return this.proshopid;
    }
    /**
     *制单人ID
     */
    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }
    /**
     *审核人
     */
    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid() {
        return this.confirmmanid;
    }
    /**
     *审核日期
     */
    private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate() {
        return this.confirmdate;
    }
    /**
     *单据状态
0:无效
1：有效
2：已删除
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }
    /**
     *修改日期
     */
    private HighQuery modifydate = new HighQuery(Date.class);

    public void setModifydate(HighQuery modifydate) {
        this.modifydate = modifydate;
    }

    public HighQuery getModifydate() {
        return this.modifydate;
    }
    /**
     *修改人
     */
    private HighQuery modmanid = new HighQuery(Long.class);

    public void setModmanid(HighQuery modmanid) {
        this.modmanid = modmanid;
    }

    public HighQuery getModmanid() {
        return this.modmanid;
    }
    /**
     *打印标志
0:正常打印  
1：套版打印
     */
    private HighQuery printflag = new HighQuery(Long.class);

    public void setPrintflag(HighQuery printflag) {
        this.printflag = printflag;
    }

    public HighQuery getPrintflag() {
        return this.printflag;
    }
    /**
     *领料单ID
     */
    private HighQuery getid = new HighQuery(Long.class);

    public void setGetid(HighQuery getid) {
        this.getid = getid;
    }

    public HighQuery getGetid() {
        return this.getid;
    }
    /**
     *总数量
     */
    private HighQuery total = new HighQuery(BigDecimal.class);

    public void setTotal(HighQuery total) {
        this.total = total;
    }

    public HighQuery getTotal() {
        return this.total;
    }
    /**
     *考核金额
     */
    private HighQuery temp1 = new HighQuery(BigDecimal.class);

    public void setTemp1(HighQuery temp1) {
        this.temp1 = temp1;
    }

    public HighQuery getTemp1() {
        return this.temp1;
    }
    /**
     *备用字段3
     */
    private HighQuery temp3 = new HighQuery(Long.class);

    public void setTemp3(HighQuery temp3) {
        this.temp3 = temp3;
    }

    public HighQuery getTemp3() {
        return this.temp3;
    }
    /**
     *备用字段4
     */
    private HighQuery temp4 = new HighQuery(Long.class);

    public void setTemp4(HighQuery temp4) {
        this.temp4 = temp4;
    }

    public HighQuery getTemp4() {
        return this.temp4;
    }
    /**
     *备用字段5
     */
    private HighQuery temp5 = new HighQuery(Long.class);

    public void setTemp5(HighQuery temp5) {
        this.temp5 = temp5;
    }

    public HighQuery getTemp5() {
        return this.temp5;
    }
    /**
     *备用字段6
     */
    private HighQuery temp6 = new HighQuery(Long.class);

    public void setTemp6(HighQuery temp6) {
        this.temp6 = temp6;
    }

    public HighQuery getTemp6() {
        return this.temp6;
    }
    /**
     *备用字段7
     */
    private HighQuery temp7 = new HighQuery(Long.class);

    public void setTemp7(HighQuery temp7) {
        this.temp7 = temp7;
    }

    public HighQuery getTemp7() {
        return this.temp7;
    }
    /**
     *备用字段8
     */
    private HighQuery temp8 = new HighQuery(Long.class);

    public void setTemp8(HighQuery temp8) {
        this.temp8 = temp8;
    }

    public HighQuery getTemp8() {
        return this.temp8;
    }
    /**
     *备用字段9
     */
    private HighQuery temp9 = new HighQuery(Long.class);

    public void setTemp9(HighQuery temp9) {
        this.temp9 = temp9;
    }

    public HighQuery getTemp9() {
        return this.temp9;
    }
    /**
     *备用字段10
     */
    private HighQuery temp10 = new HighQuery(Date.class);

    public void setTemp10(HighQuery temp10) {
        this.temp10 = temp10;
    }

    public HighQuery getTemp10() {
        return this.temp10;
    }
    /**
     *备用字段11
     */
    private HighQuery temp11 = new HighQuery(Date.class);

    public void setTemp11(HighQuery temp11) {
        this.temp11 = temp11;
    }

    public HighQuery getTemp11() {
        return this.temp11;
    }
    /**
     *备用字段12
     */
    private HighQuery temp12 = new HighQuery(Date.class);

    public void setTemp12(HighQuery temp12) {
        this.temp12 = temp12;
    }

    public HighQuery getTemp12() {
        return this.temp12;
    }
    /**
     *备用字段13
     */
    private HighQuery temp13 = new HighQuery(Date.class);

    public void setTemp13(HighQuery temp13) {
        this.temp13 = temp13;
    }

    public HighQuery getTemp13() {
        return this.temp13;
    }
    /**
     *备用字段14
     */
    private HighQuery temp14 = new HighQuery(Long.class);

    public void setTemp14(HighQuery temp14) {
        this.temp14 = temp14;
    }

    public HighQuery getTemp14() {
        return this.temp14;
    }
    /**
     *备用字段15
     */
    private HighQuery temp15 = new HighQuery(Long.class);

    public void setTemp15(HighQuery temp15) {
        this.temp15 = temp15;
    }

    public HighQuery getTemp15() {
        return this.temp15;
    }
    /**
     *供应商
     */
    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }
    /**
     *仓库
     */
    private HighQuery stsetid = new HighQuery(Long.class);

    public void setStsetid(HighQuery stsetid) {
        this.stsetid = stsetid;
    }

    public HighQuery getStsetid() {
        return this.stsetid;
    }
    
    
    
	
	public int compareTo(Object o) {		
		return 0;
	}

	/**
	 * Lists wf_status, processinstanceid and eotstatus, none of which is declared as a field in
	 * this class. It names the creator and reviewer as the raw ids inputmanid and confirmmanid,
	 * while ProIndoc.getllPropertiesNew uses Employee paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"credate", "intypeid", "goodstypeid", "proshopid", "inputmanid", "confirmmanid", "confirmdate", "usestatus", "modifydate", "modmanid", "printflag", "getid", "total", "temp1", "temp3", "temp4", "temp5", "temp6", "temp7", "temp8", "temp9", "temp10", "temp11", "temp12", "temp13", "temp14", "temp15","wf_status","processinstanceid", "eotstatus","entryid","stsetid","putid"};
    }

    public String getDescription() {
        return null;
    }
}
