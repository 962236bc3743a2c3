CREATE TABLE IF NOT EXISTS unicat_profile (
	profile_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	status INT DEFAULT 0 NOT NULL,
	sys_name VARCHAR(255),
	user_id BIGINT,
	group_id BIGINT
);
CREATE TABLE IF NOT EXISTS unicat_profile_info (
	info_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	profile_id BIGINT NOT NULL,
	lang VARCHAR(20),
	name VARCHAR(255),
	short_name VARCHAR(255),
	descr VARCHAR(4000)
);
CREATE TABLE IF NOT EXISTS unicat_prop (
	prop_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	type_id INT DEFAULT 1 NOT NULL,
	mode INT DEFAULT 0 NOT NULL,
	sys_name VARCHAR(255),
	user_id BIGINT,
	group_id BIGINT,
	required BOOLEAN DEFAULT FALSE NOT NULL,
	size_min INT,
	size_max INT
);
CREATE TABLE IF NOT EXISTS unicat_prop_info (
	info_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	prop_id BIGINT NOT NULL,
	lang VARCHAR(20),
	name VARCHAR(255),
	short_name VARCHAR(255),
	descr VARCHAR(4000),
	format VARCHAR(255),
	validate VARCHAR(255),
	sufix VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS unicat_profile_prop (
	profile_prop_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	profile_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	position INT DEFAULT 0 NOT NULL
);
CREATE TABLE IF NOT EXISTS unicat_layout (
	layout_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	profile_id BIGINT,
	name VARCHAR(255),
	default_layout BOOLEAN DEFAULT FALSE NOT NULL,
	status INT DEFAULT 0 NOT NULL
);
CREATE TABLE IF NOT EXISTS unicat_prop_layout (
	prop_layout_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	layout_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	pos_x INT DEFAULT 0 NOT NULL,
	pos_y INT DEFAULT 0 NOT NULL,
	pos_z INT DEFAULT 0 NOT NULL,
	status INT DEFAULT 0 NOT NULL,
	format_label VARCHAR(255),
	format_value VARCHAR(255),
	style_label VARCHAR(255),
	style_value VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS unicat_entry (
	entry_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	profile_id BIGINT NOT NULL,
	sys_name VARCHAR(255),
	user_id BIGINT,
	group_id BIGINT
);
CREATE TABLE IF NOT EXISTS unicat_value (
	entry_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	value_num BIGINT,
	value_digit DOUBLE PRECISION,
	value_str VARCHAR(4000),
	PRIMARY KEY (entry_id, prop_id)
);
CREATE TABLE IF NOT EXISTS unicat_upload_logos (
	upload_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	entry_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	file_name VARCHAR(255),
	mime VARCHAR(255),
	size BIGINT,
	position INT,
	data BLOB
);
CREATE TABLE IF NOT EXISTS unicat_upload_audio (
	upload_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	entry_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	file_name VARCHAR(255),
	mime VARCHAR(255),
	size BIGINT,
	position INT,
	data BLOB
);
CREATE TABLE IF NOT EXISTS unicat_upload_videos (
	upload_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	entry_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	file_name VARCHAR(255),
	mime VARCHAR(255),
	size BIGINT,
	position INT,
	data BLOB
);
CREATE TABLE IF NOT EXISTS unicat_upload_files (
	upload_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	entry_id BIGINT NOT NULL,
	prop_id BIGINT NOT NULL,
	file_name VARCHAR(255),
	mime VARCHAR(255),
	size BIGINT,
	position INT,
	data BLOB
);
