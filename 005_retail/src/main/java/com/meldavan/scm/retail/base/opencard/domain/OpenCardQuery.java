/*
 * Holds one HighQuery criterion for each OpenCard column, so a search form can filter member card
 * records by key, member, balances, expiry date, contact details, card number and card type. Each
 * criterion is created at construction with the Java type of the matching OpenCard field, so
 * callers can fill it in without creating one. getAllProperties uses the same flat names and order
 * as OpenCard.getllPropertiesNew, which keeps each filter aligned with the column it targets. The
 * class carries no persistence mapping and only holds search input.
 */
package com.meldavan.scm.retail.base.opencard.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OpenCardQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;


		public OpenCardQuery(){		

		}

	   /**
	    * Each criterion starts non-null, but every setter accepts whatever it is given. Passing
	    * null replaces the default, and later readers of that getter must then cope with null.
	    */
	   private HighQuery svcardid = new HighQuery(Long.class);
		
		public void setSvcardid(HighQuery svcardid) {
			this.svcardid = svcardid;
		}
		public HighQuery getSvcardid() {
			return svcardid;
		}

		
		/** INSIDERID:<br>会员信息:会员ID */
		private HighQuery insiderid = new HighQuery(Long.class);
		
		/**
		 * insiderid and cardtypeid filter on the stored key columns directly. The query has no
		 * memberInfo or cardType paths, so member name or card type name cannot be searched
		 * through this class.
		 */
		public void setInsiderid(HighQuery insiderid) {
			this.insiderid = insiderid;
		}
		public HighQuery getInsiderid() {
			return insiderid;
		}

		/** INPUTMETHOD:<br>会员信息:填单方式 */
		private HighQuery inputmethod = new HighQuery(Long.class);
		
		public void setInputmethod(HighQuery inputmethod) {
			this.inputmethod = inputmethod;
		}
		public HighQuery getInputmethod() {
			return inputmethod;
		}

		/** LASTOPID:<br>会员信息:最近操作序号 */
		private HighQuery lastopid = new HighQuery(Long.class);
		
		public void setLastopid(HighQuery lastopid) {
			this.lastopid = lastopid;
		}
		public HighQuery getLastopid() {
			return lastopid;
		}

		/** USESTATUS:<br>会员信息:使用状态 */
		private HighQuery usestatus = new HighQuery(Long.class);
		
		public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}
		public HighQuery getUsestatus() {
			return usestatus;
		}

		/** FOREGIFT:<br>会员信息:会员押金 */
		private HighQuery foregift = new HighQuery(BigDecimal.class);
		
		/**
		 * The three money criteria are typed BigDecimal and invaliddate is typed Date, matching
		 * the entity's field types.
		 */
		public void setForegift(HighQuery foregift) {
			this.foregift = foregift;
		}
		public HighQuery getForegift() {
			return foregift;
		}

		/** VIRTUALMONEY:<br>会员信息:赠金金额 */
		private HighQuery virtualmoney = new HighQuery(BigDecimal.class);
		
		public void setVirtualmoney(HighQuery virtualmoney) {
			this.virtualmoney = virtualmoney;
		}
		public HighQuery getVirtualmoney() {
			return virtualmoney;
		}

		/** ACTUALMONEY:<br>会员信息:存款金额 */
		private HighQuery actualmoney = new HighQuery(BigDecimal.class);
		
		public void setActualmoney(HighQuery actualmoney) {
			this.actualmoney = actualmoney;
		}
		public HighQuery getActualmoney() {
			return actualmoney;
		}

		/** INVALIDDATE:<br>会员信息:失效日期 */
		private HighQuery invaliddate = new HighQuery(Date.class);
		
		public void setInvaliddate(HighQuery invaliddate) {
			this.invaliddate = invaliddate;
		}
		public HighQuery getInvaliddate() {
			return invaliddate;
		}

		/** MEMO:<br>会员信息:最新使用记录 */
		private HighQuery memo = new HighQuery(String.class);
		
		public void setMemo(HighQuery memo) {
			this.memo = memo;
		}
		public HighQuery getMemo() {
			return memo;
		}

		/** ADDRESS:<br>会员信息:联系地址 */
		private HighQuery address = new HighQuery(String.class);
		
		public void setAddress(HighQuery address) {
			this.address = address;
		}
		public HighQuery getAddress() {
			return address;
		}

		/** TELPHONE:<br>会员信息:联系电话 */
		private HighQuery telphone = new HighQuery(String.class);
		
		public void setTelphone(HighQuery telphone) {
			this.telphone = telphone;
		}
		public HighQuery getTelphone() {
			return telphone;
		}

		/** IDCARDNO:<br>会员信息:证件号码 */
		private HighQuery idcardno = new HighQuery(String.class);
		
		public void setIdcardno(HighQuery idcardno) {
			this.idcardno = idcardno;
		}
		public HighQuery getIdcardno() {
			return idcardno;
		}

		/** IDCARDTYPE:<br>会员信息:证件种类 */
		private HighQuery idcardtype = new HighQuery(Long.class);
		
		public void setIdcardtype(HighQuery idcardtype) {
			this.idcardtype = idcardtype;
		}
		public HighQuery getIdcardtype() {
			return idcardtype;
		}

		/** USERSEXES:<br>会员信息:会员性别 */
		private HighQuery usersexes = new HighQuery(String.class);
		
		public void setUsersexes(HighQuery usersexes) {
			this.usersexes = usersexes;
		}
		public HighQuery getUsersexes() {
			return usersexes;
		}

		/** USERNAME:<br>会员信息:会员名称 */
		private HighQuery username = new HighQuery(String.class);
		
		public void setUsername(HighQuery username) {
			this.username = username;
		}
		public HighQuery getUsername() {
			return username;
		}

		/** CARDPWD:<br>会员信息:会员卡密码 */
		private HighQuery cardpwd = new HighQuery(String.class);
		
		public void setCardpwd(HighQuery cardpwd) {
			this.cardpwd = cardpwd;
		}
		public HighQuery getCardpwd() {
			return cardpwd;
		}

		/** CARDNO:<br>会员信息:会员卡号 */
		private HighQuery cardno = new HighQuery(String.class);
		
		public void setCardno(HighQuery cardno) {
			this.cardno = cardno;
		}
		public HighQuery getCardno() {
			return cardno;
		}

		/** CARDTYPEID:<br>会员信息:会员卡类型 */
		private HighQuery cardtypeid = new HighQuery(Long.class);
		
		public void setCardtypeid(HighQuery cardtypeid) {
			this.cardtypeid = cardtypeid;
		}
		public HighQuery getCardtypeid() {
			return cardtypeid;
		}


		/**
		 * Treats every pair of query objects as equal.
		 */
		public int compareTo(Object o) {
			return 0;
		}
		/**
		 * Lists 22 names: the three workflow and status fields, insiderid, sixteen plain columns,
		 * cardtypeid and svcardid. Every name except the first three has a matching HighQuery
		 * getter in this class.
		 */
		@Override
		public String[] getAllProperties() {
			return new String[] {"wf_status","processinstanceid","eotstatus" 			
								,"insiderid"	
								,"inputmethod" 
								,"lastopid" 
								,"usestatus" 
								,"foregift" 
								,"virtualmoney" 
								,"actualmoney" 
								,"invaliddate" 
								,"memo" 
								,"address" 
								,"telphone" 
								,"idcardno" 
								,"idcardtype" 
								,"usersexes" 
								,"username" 
								,"cardpwd" 
								,"cardno"	
								,"cardtypeid"	
								,"svcardid"		
			};
		}
		/**
		 * Returns null, so a query offers no descriptive text.
		 */
		public String getDescription() {
			return null;
		}
	  
	}
