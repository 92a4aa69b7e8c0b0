#!/usr/bin/env bash
# Installs (when missing) and starts MariaDB and Redis on 127.0.0.1, and creates the database and
# user that src/main/resources/cydalix.properties names. Used by .ci/run and by the README.
set -euo pipefail

need=()
command -v mariadbd >/dev/null 2>&1 || command -v mysqld >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || need+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || need+=(redis-server)
if [ ${#need[@]} -gt 0 ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q --no-install-recommends "${need[@]}"
fi

if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
    redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --save '' --appendonly no
fi

if ! mysqladmin -uroot ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
    [ -d /var/lib/mysql/mysql ] || mysql_install_db --user=mysql --datadir=/var/lib/mysql >/dev/null
    (mysqld_safe --bind-address=127.0.0.1 >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do
        mysqladmin -uroot ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
for _ in $(seq 1 30); do redis-cli -h 127.0.0.1 ping >/dev/null 2>&1 && break; sleep 1; done
redis-cli -h 127.0.0.1 ping >/dev/null

mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS cydalix CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'cydalix'@'localhost' IDENTIFIED BY 'cydalix';
CREATE USER IF NOT EXISTS 'cydalix'@'127.0.0.1' IDENTIFIED BY 'cydalix';
GRANT ALL PRIVILEGES ON `cydalix%`.* TO 'cydalix'@'localhost';
GRANT ALL PRIVILEGES ON `cydalix%`.* TO 'cydalix'@'127.0.0.1';
SET GLOBAL log_bin_trust_function_creators = 1;
FLUSH PRIVILEGES;
SQL
echo "services: MariaDB and Redis are up on 127.0.0.1"
