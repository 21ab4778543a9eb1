package com.alrofen.base
