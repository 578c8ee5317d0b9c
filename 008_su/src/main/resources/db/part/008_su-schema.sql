-- Objects of 008_su that no entity maps (H2, MODE=Oracle), re-run at every server start after schema.sql.
-- Statements end at a line holding only ;;

-- tables the SQL of 008_su names without an entity (columns as the SQL uses them)
CREATE TABLE IF NOT EXISTS BMS_SU_HIGP_SETTLE (
	GOODSQTY NUMBER(24,8),
	OLDSUSETDTLID NUMBER(18),
	SEQID NUMBER(18),
	SUSETDTLID NUMBER(18),
	TOTAL_LINE NUMBER(24,8)
)
;;
