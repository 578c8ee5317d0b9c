-- Credit limits and credit days: the stored packages bms_credit_pkg and bms_credit_days_pkg
-- as Java functions (com.meldavan.platform.server.db.BmsCreditPkg / BmsCreditDaysPkg), one H2 schema per
-- package so that "{call bms_credit_pkg.x(...)}" reaches the alias. Runs before 001_com-schema.sql.

-- the ledger of open money per source document: + owed (sale, settlement line), - paid (receipt, receipt line)
CREATE TABLE IF NOT EXISTS BMS_CREDIT_BILL_TMP (
	CUSTOMID NUMBER(18),
	ENTRYID NUMBER(18),
	SALERID NUMBER(18),
	SOURCEID NUMBER(18),
	SOURCETABLE VARCHAR2(4000),
	MONEY NUMBER(24,8),
	CREDATE DATE
)
;;
ALTER TABLE BMS_CREDIT_BILL_TMP ADD COLUMN IF NOT EXISTS MONEY NUMBER(24,8)
;;
ALTER TABLE BMS_CREDIT_BILL_TMP ADD COLUMN IF NOT EXISTS CREDATE DATE
;;
CREATE INDEX IF NOT EXISTS BMS_CREDIT_BILL_TMP_SRC ON BMS_CREDIT_BILL_TMP (SOURCETABLE, SOURCEID)
;;
-- temporary credit days of levels 3 (saler + customer) and 4 (saler), beside BMS_CREDITDAYS_TMP_1,2,5,6
CREATE TABLE IF NOT EXISTS BMS_CREDITDAYS_TMP_3 (
	BEGINDATE DATE,
	CUSTOMID NUMBER(18),
	DAYS NUMBER(18),
	ENDDATE DATE,
	EXEC_ORDER_ID NUMBER(18),
	SALERID NUMBER(18)
)
;;
CREATE TABLE IF NOT EXISTS BMS_CREDITDAYS_TMP_4 (
	BEGINDATE DATE,
	DAYS NUMBER(18),
	ENDDATE DATE,
	EXEC_ORDER_ID NUMBER(18),
	SALERID NUMBER(18)
)
;;
CREATE SCHEMA IF NOT EXISTS BMS_CREDIT_PKG
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_PKG.GEN_CREDIT_BILL_TMP FOR "com.meldavan.platform.server.db.BmsCreditPkg.genCreditBillTmp"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_PKG.DEL_CREDIT_BILL_TMP FOR "com.meldavan.platform.server.db.BmsCreditPkg.delCreditBillTmp"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_PKG.PF_SA_REC FOR "com.meldavan.platform.server.db.BmsCreditPkg.pfSaRec"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_PKG.PF_EXEC_ADJUST_CREDIT_BY_DTL FOR "com.meldavan.platform.server.db.BmsCreditPkg.pfExecAdjustCreditByDtl"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_PKG.PF_EXEC_ADJUST_CREDIT FOR "com.meldavan.platform.server.db.BmsCreditPkg.pfExecAdjustCredit"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_PKG.PF_EXEC_CANCEL_CREDIT FOR "com.meldavan.platform.server.db.BmsCreditPkg.pfExecCancelCredit"
;;
CREATE SCHEMA IF NOT EXISTS BMS_CREDIT_DAYS_PKG
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_DAYS_PKG.PF_UPDATE_OWEDATE FOR "com.meldavan.platform.server.db.BmsCreditDaysPkg.pfUpdateOwedate"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_DAYS_PKG.PF_EXEC_ADJUST_DAYS_BY_DTL FOR "com.meldavan.platform.server.db.BmsCreditDaysPkg.pfExecAdjustDaysByDtl"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_DAYS_PKG.PF_EXEC_ADJUST_DAYS FOR "com.meldavan.platform.server.db.BmsCreditDaysPkg.pfExecAdjustDays"
;;
CREATE ALIAS IF NOT EXISTS BMS_CREDIT_DAYS_PKG.PF_EXEC_CANCEL_DAYS FOR "com.meldavan.platform.server.db.BmsCreditDaysPkg.pfExecCancelDays"
;;
