package net.quarino.maps;

class MapsPlaceholder {}
