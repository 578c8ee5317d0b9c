-- Platform objects that no entity maps (H2, MODE=Oracle). Runs at every server start after
-- Hibernate's schema update; every statement is re-runnable. Statements end at a line holding only ;;
-- Tables mapped by platform entities (EOT_ROLE, EOT_OP, EOT_ROLE_OP, EOT_EMP_GRANT_DTL, EOT_EFILES_OP_FILE,
-- print plans, approval terms) come from Hibernate, not from here.

-- Oracle built-ins H2 lacks: TO_NUMBER(x[, fmt]), SUBSTRB(s, pos[, len]), WM_CONCAT(x)
CREATE ALIAS IF NOT EXISTS TO_NUMBER FOR "com.meldavan.platform.server.db.EOTDbFunctions.toNumber"
;;
CREATE ALIAS IF NOT EXISTS SUBSTRB FOR "com.meldavan.platform.server.db.EOTDbFunctions.substrb"
;;
CREATE AGGREGATE IF NOT EXISTS WM_CONCAT FOR "com.meldavan.platform.server.db.EOTDbFunctions$WmConcat"
;;
-- script helpers: move a sequence past the seeded ids; drop a table Hibernate made where a view belongs
CREATE ALIAS IF NOT EXISTS EOT_SYNC_SEQUENCE FOR "com.meldavan.platform.server.db.EOTDbFunctions.syncSequence"
;;
CREATE ALIAS IF NOT EXISTS EOT_DROP_IF_TABLE FOR "com.meldavan.platform.server.db.EOTDbFunctions.dropIfTable"
;;

-- per-entry, per-role parameters of an operation (EOTRoleOpParam values; wf_name chooses the workflow)
CREATE TABLE IF NOT EXISTS EOT_SUBSYSTEM_ROLE_OP_PARAMS (
	PARAMID NUMBER(18) NOT NULL PRIMARY KEY,
	SUBSYSTEMID NUMBER(18),
	ROLEID NUMBER(18),
	OPID NUMBER(18),
	TABLEFORMID VARCHAR2(100),
	PARAMNAME VARCHAR2(100),
	VALUE VARCHAR2(4000),
	MEMO VARCHAR2(500)
)
;;
CREATE SEQUENCE IF NOT EXISTS EOT_SUBSYSTEM_ROLE_OP_PARAMS_SEQ START WITH 1 INCREMENT BY 1
;;
CREATE INDEX IF NOT EXISTS EOT_SUBSYSTEM_ROLE_OP_PARAMS_I1 ON EOT_SUBSYSTEM_ROLE_OP_PARAMS (ROLEID, OPID, SUBSYSTEMID)
;;

-- system parameters: eot_key/eot_value (AutoUpgradeSqlService reads 'databasetype')
CREATE TABLE IF NOT EXISTS EOT_SYSTEM_PARAM (
	EOT_KEY VARCHAR2(100) NOT NULL PRIMARY KEY,
	EOT_VALUE VARCHAR2(4000),
	MEMO VARCHAR2(500)
)
;;
-- key/value settings read by the client (CheckPanelNew: key 'receiveFromessage')
CREATE TABLE IF NOT EXISTS EOT_SYS_PARAM (
	KEY VARCHAR2(100) NOT NULL PRIMARY KEY,
	VALUE VARCHAR2(4000),
	MEMO VARCHAR2(500)
)
;;
-- set-up steps run per new entry (EntryService.initSql): sqltype 'sql' runs VALUE with :subsystemid,
-- 'procedures' calls the procedure named in VALUE with the entry id
CREATE TABLE IF NOT EXISTS EOT_INIT_SQL (
	INITSQLID NUMBER(18) NOT NULL PRIMARY KEY,
	TYPE VARCHAR2(100),
	SQLTYPE VARCHAR2(20),
	VALUE VARCHAR2(4000),
	SORTNO NUMBER(10),
	MEMO VARCHAR2(500)
)
;;
-- file classes of a screen's file store (PrescriptionDtlTableForm lists CLASSNAME for an OPENNAME)
CREATE TABLE IF NOT EXISTS EOT_EFILES_OP_CLASS (
	OPCLASSID NUMBER(18) NOT NULL PRIMARY KEY,
	OPENNAME VARCHAR2(100),
	CLASSNAME VARCHAR2(200),
	SORTNO NUMBER(10),
	MEMO VARCHAR2(500)
)
;;
CREATE SEQUENCE IF NOT EXISTS EOT_EFILES_OP_CLASS_SEQ START WITH 1 INCREMENT BY 1
;;

-- data dictionaries: SYS_DDL one row per dictionary (KEYWORD), SYS_DDL_DTL its items (DDLID, DDLNAME)
CREATE TABLE IF NOT EXISTS SYS_DDL (
	SYSID NUMBER(18) NOT NULL PRIMARY KEY,
	KEYWORD VARCHAR2(100) NOT NULL,
	SYSNAME VARCHAR2(200),
	MEMO VARCHAR2(500)
)
;;
CREATE UNIQUE INDEX IF NOT EXISTS SYS_DDL_U1 ON SYS_DDL (KEYWORD)
;;
CREATE SEQUENCE IF NOT EXISTS SYS_DDL_SEQ START WITH 1 INCREMENT BY 1
;;
CREATE TABLE IF NOT EXISTS SYS_DDL_DTL (
	DDLDTLID NUMBER(18) NOT NULL PRIMARY KEY,
	SYSID NUMBER(18) NOT NULL,
	DDLID NUMBER(18) NOT NULL,
	DDLNAME VARCHAR2(200),
	SORTNO NUMBER(10),
	USESTATUS NUMBER(2) DEFAULT 1,
	MEMO VARCHAR2(500)
)
;;
CREATE UNIQUE INDEX IF NOT EXISTS SYS_DDL_DTL_U1 ON SYS_DDL_DTL (SYSID, DDLID)
;;
CREATE SEQUENCE IF NOT EXISTS SYS_DDL_DTL_SEQ START WITH 1 INCREMENT BY 1
;;
-- every item with its dictionary's keyword (entity SysDdlAll reads it; a table Hibernate made for it goes)
CALL EOT_DROP_IF_TABLE('SYS_DDL_ALL_V')
;;
CREATE OR REPLACE VIEW SYS_DDL_ALL_V AS
SELECT d.DDLDTLID, d.SYSID, s.KEYWORD, s.SYSNAME, d.DDLID, d.DDLNAME, d.SORTNO, d.USESTATUS, d.MEMO
  FROM SYS_DDL s, SYS_DDL_DTL d
 WHERE s.SYSID = d.SYSID
;;
