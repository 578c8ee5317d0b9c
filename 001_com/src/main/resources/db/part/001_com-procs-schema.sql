-- Stored procedures and functions the services call with {call NAME(...)} / {?=call NAME(...)},
-- Java bodies in com.meldavan.platform.server.db.EOTProcedures (CD documents: EOTCdProcedures). A procedure with an OUT parameter returns
-- one row whose column i is parameter i.

-- system initialisation (SysInitializeService.confirm): {call SP_EOT_SYS_initialize(seqid, OUT message)}
CREATE ALIAS IF NOT EXISTS SP_EOT_SYS_INITIALIZE FOR "com.meldavan.platform.server.db.EOTProcedures.spEotSysInitialize"
;;
-- voucher to the accounting system (CertService.toZw): {?=call TOZW_GEN_FUN(certid, planid, userid)}
CREATE ALIAS IF NOT EXISTS TOZW_GEN_FUN FOR "com.meldavan.platform.server.db.EOTProcedures.tozwGenFun"
;;
-- high-price flow records (YmSasuhighrecordService / LpSasuhighrecordService.createdef)
CREATE ALIAS IF NOT EXISTS SP_YM_SASUHIGHRECORD FOR "com.meldavan.platform.server.db.EOTProcedures.spYmSasuhighrecord"
;;
CREATE ALIAS IF NOT EXISTS SP_ZX_SASUHIGHRECORD FOR "com.meldavan.platform.server.db.EOTProcedures.spZxSasuhighrecord"
;;
-- monthly commission (YwFeeAccountService.ywaccount1 / ywaccount): (accountmonth, entryid, OUT message)
CREATE ALIAS IF NOT EXISTS SP_ZX_BMS_FEETC_CALC_TH FOR "com.meldavan.platform.server.db.EOTProcedures.spZxBmsFeetcCalcTh"
;;
CREATE ALIAS IF NOT EXISTS SP_ZX_BMS_FEETC_CALC_MOD FOR "com.meldavan.platform.server.db.EOTProcedures.spZxBmsFeetcCalcMod"
;;
-- customer information refresh (SaCustomerinfodocService.upda; FeeAccountService.feeaccount passes its own id)
CREATE ALIAS IF NOT EXISTS SP_UPDATE_SACUST FOR "com.meldavan.platform.server.db.EOTProcedures.spUpdateSacust"
;;
-- supplier goods records made usable (InputRecordDocService.createdef, run by inputRecordDoc confirm)
CREATE ALIAS IF NOT EXISTS SP_ZX_BDSUPPLYGOODS_RECORD FOR "com.meldavan.platform.server.db.EOTProcedures.spZxBdsupplygoodsRecord"
;;
-- purchase tax adjustment (TaxeAdjDocService.confirm1)
CREATE ALIAS IF NOT EXISTS SP_ZX_TAXE_ADJUST FOR "com.meldavan.platform.server.db.EOTProcedures.spZxTaxeAdjust"
;;
-- goods lines of the business accounts (SuBusiaccService.genRecord): (entryid, busiaccid or null)
CREATE ALIAS IF NOT EXISTS SP_ZX_BMS_BUSI_DTL_CALC FOR "com.meldavan.platform.server.db.EOTProcedures.spZxBmsBusiDtlCalc"
;;
-- the month's commission per saler and customer (fee type 8 salers, 9 replaced salers); USEFLAG 1 = paid
-- (this script runs before 001_com-schema.sql, which names the table too)
CREATE TABLE IF NOT EXISTS FR_TC_SUMINFO (
	CUSTOMID NUMBER(18),
	SEQID NUMBER(18)
)
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS ENTRYID NUMBER(18)
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS ACCOUNTMONTH VARCHAR2(6)
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS SALERID NUMBER(18)
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS FEETYPEID NUMBER(18)
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS TOTAL_LINE NUMBER(18,2)
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS INSERTDATE DATE
;;
ALTER TABLE FR_TC_SUMINFO ADD COLUMN IF NOT EXISTS USEFLAG NUMBER(18)
;;
CREATE SEQUENCE IF NOT EXISTS FR_TC_SUMINFO_SEQ
;;
-- purchase contract into the WMS in-order interface (SuConDocDao / SuConDtlDao.sendSuConToWms): {CALL genWmsSuOrder(id)}
CREATE SEQUENCE IF NOT EXISTS EOT_INORDER_DOC_INF_SEQ
;;
CREATE ALIAS IF NOT EXISTS GENWMSSUORDER FOR "com.meldavan.platform.server.db.EOTProcedures.genWmsSuOrder"
;;
-- package bms_inv_chk_pk (PlaceandsupplyService.afterSaveEntity): {call bms_inv_chk_pk.PF_CHECKQTY(sourcetable, sourceid)}
CREATE SCHEMA IF NOT EXISTS BMS_INV_CHK_PK
;;
CREATE ALIAS IF NOT EXISTS BMS_INV_CHK_PK.PF_CHECKQTY FOR "com.meldavan.platform.server.db.EOTProcedures.pfCheckqty"
;;
-- a confirmed receipt's links to its sales documents (SaReceiveMoneyService.createdef, end of saReceiveMoney confirm)
CREATE SEQUENCE IF NOT EXISTS BMS_SALES_TO_REC_SEQ
;;
CREATE ALIAS IF NOT EXISTS SP_ZX_INSERT_SADOC FOR "com.meldavan.platform.server.db.EOTProcedures.spZxInsertSadoc"
;;
-- CD documents: settlements synchronised into them (SuProSetment/SalesSettlement syninfo: 4 arguments, mode 1 / 2) and
-- temporary CD documents handed to the CD2 system (CdSudoc/CdSadoc confirm: 3 arguments)
ALTER TABLE CD_BMS_SU_DOC ADD COLUMN IF NOT EXISTS SUSETDOCID NUMBER(18)
;;
ALTER TABLE CD_BMS_SA_DOC ADD COLUMN IF NOT EXISTS SASETTLEID NUMBER(18)
;;
CREATE TABLE IF NOT EXISTS CD2_SU_INF (
	SEQID NUMBER(18),
	DOCID NUMBER(18),
	DTLID NUMBER(18),
	ENTRYID NUMBER(18),
	COMPANYID NUMBER(18),
	COMPANYNAME VARCHAR2(4000),
	GOODSID NUMBER(18),
	GOODSQTY NUMBER(24,8),
	UNITPRICE NUMBER(24,8),
	TOTAL_LINE NUMBER(24,8),
	TAXRATE NUMBER(24,8),
	STORAGEID NUMBER(18),
	LOTID NUMBER(18),
	BATCHID NUMBER(18),
	CREDATE DATE
)
;;
CREATE TABLE IF NOT EXISTS CD2_SA_INF (
	SEQID NUMBER(18),
	DOCID NUMBER(18),
	DTLID NUMBER(18),
	ENTRYID NUMBER(18),
	COMPANYID NUMBER(18),
	COMPANYNAME VARCHAR2(4000),
	GOODSID NUMBER(18),
	GOODSQTY NUMBER(24,8),
	UNITPRICE NUMBER(24,8),
	TOTAL_LINE NUMBER(24,8),
	TAXRATE NUMBER(24,8),
	STORAGEID NUMBER(18),
	LOTID NUMBER(18),
	BATCHID NUMBER(18),
	CREDATE DATE
)
;;
CREATE SEQUENCE IF NOT EXISTS CD2_INF_SEQ
;;
CREATE ALIAS IF NOT EXISTS SP_ZX_CD2_INTERFACE FOR "com.meldavan.platform.server.db.EOTCdProcedures.spZxCd2Interface"
;;
CREATE ALIAS IF NOT EXISTS SP_ZX_CD2SA_INTERFACE FOR "com.meldavan.platform.server.db.EOTCdProcedures.spZxCd2saInterface"
;;
