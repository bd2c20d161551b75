#!/usr/bin/env bash
# Installs Debian's mariadb-server where it is missing, starts it on 127.0.0.1:3306, and creates
# the two databases and the user that src/main/resources/META-INF/persistence.xml names.
# Runs as root (apt-get, and the server's unix-socket root login).
set -euo pipefail

if ! command -v mariadbd >/dev/null; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q mariadb-server
fi

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
    nohup mariadbd-safe --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &
    for _ in $(seq 60); do
        mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi

# A data folder made by mariadb-install-db may hold anonymous users, which shadow 'user'@'%' for
# logins from localhost: the user is made @'localhost' too.
mariadb -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS mahjong_lobby CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS mahjong_player CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'mahjong'@'%' IDENTIFIED BY 'mahjong';
CREATE USER IF NOT EXISTS 'mahjong'@'localhost' IDENTIFIED BY 'mahjong';
GRANT ALL PRIVILEGES ON mahjong_lobby.* TO 'mahjong'@'%', 'mahjong'@'localhost';
GRANT ALL PRIVILEGES ON mahjong_player.* TO 'mahjong'@'%', 'mahjong'@'localhost';
FLUSH PRIVILEGES;
SQL
echo "MariaDB is up on 127.0.0.1:3306"
