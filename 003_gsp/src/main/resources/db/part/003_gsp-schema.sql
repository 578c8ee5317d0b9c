-- Objects of 003_gsp that no entity maps (H2, MODE=Oracle), re-run at every server start after schema.sql.
-- Statements end at a line holding only ;;

-- tables the SQL of 003_gsp names without an entity (columns as the SQL uses them)
CREATE TABLE IF NOT EXISTS GSP_LOT_CONSERVEDATE (
	CONSERVEDATE DATE,
	LOTID NUMBER(18),
	STHOUSEID NUMBER(18)
)
;;
